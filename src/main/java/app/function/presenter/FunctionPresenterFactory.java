/*
 * Dagger factory that builds a FunctionPresenter from seven providers. Each get call asks every
 * provider for an instance and passes six of them to the constructor in order. It then injects the
 * AnalyticsTracker into the BaseViewModel. Because that injection happens only after the
 * constructor returns, work started from the constructor, such as the profile subscription, is set
 * up before the tracker is present. create is a static wrapper that does the same as calling the
 * constructor directly.
 */
package app.function.presenter;

import app.analytics.AnalyticsTracker;
import app.domain.profile.ProfileRepository;
import app.session.SessionRepository;

import confirm.ConfirmApi;

import dagger.internal.Factory;

import javax.inject.Provider;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import ixrovex.ProfileEditEmailScreen;

import ru.brabetix.app.presentation.core.BaseViewModel_MembersInjector;

public final class FunctionPresenterFactory implements Factory<FunctionPresenter> {
    private final Provider<ScreenNavigator> schedulerProvider;
    private final Provider<NavigatorHolder> repositoryProvider;
    private final Provider<ConfirmApi> interactorProvider;
    private final Provider<ProfileRepository> cacheProvider;
    private final Provider<SessionRepository> configProvider;
    private final Provider<ProfileEditEmailScreen.EmailParams> builderProvider;
    /**
     * Despite its name, this provider supplies the AnalyticsTracker, which is used only for member
     * injection in get.
     */
    private final Provider<AnalyticsTracker> eventBusProvider;

    public FunctionPresenterFactory(Provider<ScreenNavigator> schedulerProvider,
                                       Provider<NavigatorHolder> repositoryProvider,
                                       Provider<ConfirmApi> interactorProvider,
                                       Provider<ProfileRepository> cacheProvider,
                                       Provider<SessionRepository> configProvider,
                                       Provider<ProfileEditEmailScreen.EmailParams> builderProvider,
                                       Provider<AnalyticsTracker> eventBusProvider) {
        this.schedulerProvider = schedulerProvider;
        this.repositoryProvider = repositoryProvider;
        this.interactorProvider = interactorProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
        this.builderProvider = builderProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public FunctionPresenter get() {
        // Arguments are positional and follow the constructor's order: navigator, navigator
        // holder, ConfirmApi, profile repository, session repository, email params.
        FunctionPresenter presenter = new FunctionPresenter(schedulerProvider.get(), repositoryProvider.get(), interactorProvider.get(), cacheProvider.get(), configProvider.get(), builderProvider.get());
        BaseViewModel_MembersInjector.injectAnalyticsTracker(presenter, eventBusProvider.get());
        return presenter;
    }

    public static FunctionPresenterFactory create(Provider<ScreenNavigator> schedulerProvider,
                                                  Provider<NavigatorHolder> repositoryProvider,
                                                  Provider<ConfirmApi> interactorProvider,
                                                  Provider<ProfileRepository> cacheProvider,
                                                  Provider<SessionRepository> configProvider,
                                                  Provider<ProfileEditEmailScreen.EmailParams> builderProvider,
                                                  Provider<AnalyticsTracker> eventBusProvider) {
        return new FunctionPresenterFactory(schedulerProvider, repositoryProvider, interactorProvider, cacheProvider, configProvider, builderProvider, eventBusProvider);
    }
}
