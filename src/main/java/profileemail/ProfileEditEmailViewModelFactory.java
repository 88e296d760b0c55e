/*
 * Dagger factory for ProfileEditEmailViewModel. It stores eight providers, and each get call
 * builds a new view model from seven of them. It then injects an analytics tracker from the eighth
 * through BaseViewModelInjector. create is a static shortcut with the same parameter order as the
 * constructor.
 */
package profileemail;

import app.analytics.AnalyticsTracker;

import confirm.ConfirmApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import app.domain.profile.ProfileRepository;

import app.resources2.ResourceProvider;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import app.session.SessionRepository;

public final class ProfileEditEmailViewModelFactory implements Factory<ProfileEditEmailViewModel> {

    /**
     * Each field is matched to a view model argument by its type, not its name: this one supplies
     * the ScreenNavigator passed as router.
     */
    private final Provider<ScreenNavigator> stateProvider;
    private final Provider<NavigatorHolder> profileRepositoryProvider;
    /**
     * Supplies the ConfirmApi, the third view model argument.
     */
    private final Provider<ConfirmApi> emailInteractorProvider;
    private final Provider<SessionRepository> profileProvider;
    /**
     * Supplies app.domain.profile.ProfileRepository, while emailProvider supplies the profile2
     * repository used as the email interactor.
     */
    private final Provider<ProfileRepository> profileUpdaterProvider;
    private final Provider<profile2.ProfileRepository> emailProvider;
    private final Provider<AnalyticsTracker> eventsProvider;
    private final Provider<ResourceProvider> resourcesProvider;

    public ProfileEditEmailViewModelFactory(Provider<ScreenNavigator> stateProvider,
                                        Provider<NavigatorHolder> profileRepositoryProvider,
                                        Provider<ConfirmApi> emailInteractorProvider,
                                        Provider<SessionRepository> profileProvider,
                                        Provider<ProfileRepository> profileUpdaterProvider,
                                        Provider<profile2.ProfileRepository> emailProvider,
                                        Provider<ResourceProvider> resourcesProvider,
                                        Provider<AnalyticsTracker> eventsProvider) {
        this.stateProvider = stateProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.emailInteractorProvider = emailInteractorProvider;
        this.profileProvider = profileProvider;
        this.profileUpdaterProvider = profileUpdaterProvider;
        this.emailProvider = emailProvider;
        // Constructor and create take resourcesProvider before eventsProvider, so callers must
        // pass them in that order even though the fields are declared the other way round.
        this.resourcesProvider = resourcesProvider;
        this.eventsProvider = eventsProvider;
    }

    public static ProfileEditEmailViewModelFactory create(Provider<ScreenNavigator> stateProvider,
                                                      Provider<NavigatorHolder> profileRepositoryProvider,
                                                      Provider<ConfirmApi> emailInteractorProvider,
                                                      Provider<SessionRepository> profileProvider,
                                                      Provider<ProfileRepository> profileUpdaterProvider,
                                                      Provider<profile2.ProfileRepository> emailProvider,
                                                      Provider<ResourceProvider> resourcesProvider,
                                                      Provider<AnalyticsTracker> eventsProvider) {
        return new ProfileEditEmailViewModelFactory(stateProvider, profileRepositoryProvider, emailInteractorProvider, profileProvider, profileUpdaterProvider, emailProvider, resourcesProvider, eventsProvider);
    }

    @Override
    public ProfileEditEmailViewModel get() {
        // Arguments follow the view model constructor order: navigator, navigator holder,
        // ConfirmApi, session repository, profile repository, profile2 repository, resources.
        ProfileEditEmailViewModel viewModel = new ProfileEditEmailViewModel(
                stateProvider.get(),
                profileRepositoryProvider.get(),
                emailInteractorProvider.get(),
                profileProvider.get(),
                profileUpdaterProvider.get(),
                emailProvider.get(),
                resourcesProvider.get()
        );
        // Analytics are injected after construction, so the view model constructor, which already
        // starts the profile subscription, runs before the tracker is set.
        BaseViewModelInjector.injectAnalytics(viewModel, eventsProvider.get());
        return viewModel;
    }
}
