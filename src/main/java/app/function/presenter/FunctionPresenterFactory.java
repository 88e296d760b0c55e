package app.function.presenter;

import app.analytics.AnalyticsTracker;
import app.domain.profile.ProfileRepository;
import app.session.SessionRepository;

import confirm.ConfirmApi;

import h7.c_2;

import n8.a_2;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import ixrovex.ProfileEditEmailScreen;

import ru.brabetix.app.presentation.core.BaseViewModel_MembersInjector;

/**
 * This builds a FunctionPresenter from seven stored sources and calls get() on each of them every
 * time a presenter is built.
 */
public final class FunctionPresenterFactory implements c_2<FunctionPresenter> {
    private final a_2<ScreenNavigator> schedulerProvider;
    private final a_2<NavigatorHolder> repositoryProvider;
    private final a_2<ConfirmApi> interactorProvider;
    private final a_2<ProfileRepository> cacheProvider;
    private final a_2<SessionRepository> configProvider;
    private final a_2<ProfileEditEmailScreen.EmailParams> builderProvider;
    private final a_2<AnalyticsTracker> eventBusProvider;

    /**
     * The field names do not match the held types; for example, schedulerProvider holds a
     * ScreenNavigator. Arguments are matched by position, so their order must follow the
     * FunctionPresenter constructor.
     */
    public FunctionPresenterFactory(a_2<ScreenNavigator> schedulerProvider,
                                       a_2<NavigatorHolder> repositoryProvider,
                                       a_2<ConfirmApi> interactorProvider,
                                       a_2<ProfileRepository> cacheProvider,
                                       a_2<SessionRepository> configProvider,
                                       a_2<ProfileEditEmailScreen.EmailParams> builderProvider,
                                       a_2<AnalyticsTracker> eventBusProvider) {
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
        // The arguments here must follow the constructor's parameter order. The tracker is not
        // passed to the constructor.
        FunctionPresenter presenter = new FunctionPresenter(schedulerProvider.get(), repositoryProvider.get(), interactorProvider.get(), cacheProvider.get(), configProvider.get(), builderProvider.get());
        // The tracker is set only after the constructor returns. Everything run from the
        // constructor, including subscribeFunction, runs before it is available.
        BaseViewModel_MembersInjector.injectAnalyticsTracker(presenter, eventBusProvider.get());
        return presenter;
    }

    /**
     * This is a static equivalent of the constructor and takes the same arguments in the same
     * order.
     */
    public static FunctionPresenterFactory create(a_2<ScreenNavigator> schedulerProvider,
                                                  a_2<NavigatorHolder> repositoryProvider,
                                                  a_2<ConfirmApi> interactorProvider,
                                                  a_2<ProfileRepository> cacheProvider,
                                                  a_2<SessionRepository> configProvider,
                                                  a_2<ProfileEditEmailScreen.EmailParams> builderProvider,
                                                  a_2<AnalyticsTracker> eventBusProvider) {
        return new FunctionPresenterFactory(schedulerProvider, repositoryProvider, interactorProvider, cacheProvider, configProvider, builderProvider, eventBusProvider);
    }
}
