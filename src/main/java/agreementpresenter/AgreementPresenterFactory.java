/*
 * Creates an AgreementPresenter for the screen's dependency graph. The constructor and create()
 * only store seven providers and ask none of them for a value. get() reads six providers, in
 * constructor-parameter order, to build the presenter. It then reads the AnalyticsTracker provider
 * and passes that tracker to BaseViewModelInjector.injectAnalytics. Every get() call reads every
 * provider again. Whether a read returns a shared instance or a new one depends on how that
 * provider is scoped, not on this class.
 */
package agreementpresenter;

import agreement4.AgreementScreen;
import app.agreement.AgreementRepository;
import app.analytics.AnalyticsTracker;
import app.session.SessionRepository;
import confirm.ConfirmApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.app.presentation.core.BaseViewModelInjector;

/**
 * Builds a new AgreementPresenter on every get(). The AnalyticsTracker is set after construction.
 */
public final class AgreementPresenterFactory implements Factory<AgreementPresenter> {
    /**
     * Each provider is kept unresolved, so building this factory triggers no lookups. A failing
     * dependency surfaces only when get() runs.
     */
    private final Provider<ScreenNavigator> routerProvider;
    private final Provider<NavigatorHolder> navigatorHolderProvider;
    private final Provider<ConfirmApi> confirmApiProvider;
    private final Provider<AgreementScreen.AgreementParams> paramsProvider;
    private final Provider<SessionRepository> sessionRepositoryProvider;
    private final Provider<AgreementRepository> agreementRepositoryProvider;
    /**
     * This provider is not passed to the presenter constructor. Its value goes to injectAnalytics
     * once the presenter already exists.
     */
    private final Provider<AnalyticsTracker> analyticsProvider;

    public AgreementPresenterFactory(Provider<ScreenNavigator> routerProvider,
                                     Provider<NavigatorHolder> navigatorHolderProvider,
                                     Provider<ConfirmApi> confirmApiProvider,
                                     Provider<AgreementScreen.AgreementParams> paramsProvider,
                                     Provider<SessionRepository> sessionRepositoryProvider,
                                     Provider<AgreementRepository> agreementRepositoryProvider,
                                     Provider<AnalyticsTracker> analyticsProvider) {
        this.routerProvider = routerProvider;
        this.navigatorHolderProvider = navigatorHolderProvider;
        this.confirmApiProvider = confirmApiProvider;
        this.paramsProvider = paramsProvider;
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.agreementRepositoryProvider = agreementRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * This static entry point does nothing beyond calling the constructor with the same seven
     * providers in the same order.
     */
    public static AgreementPresenterFactory create(Provider<ScreenNavigator> routerProvider,
                                                   Provider<NavigatorHolder> navigatorHolderProvider,
                                                   Provider<ConfirmApi> confirmApiProvider,
                                                   Provider<AgreementScreen.AgreementParams> paramsProvider,
                                                   Provider<SessionRepository> sessionRepositoryProvider,
                                                   Provider<AgreementRepository> agreementRepositoryProvider,
                                                   Provider<AnalyticsTracker> analyticsProvider) {
        return new AgreementPresenterFactory(routerProvider, navigatorHolderProvider, confirmApiProvider,
                paramsProvider, sessionRepositoryProvider, agreementRepositoryProvider, analyticsProvider);
    }

    @Override
    public AgreementPresenter get() {
        // The argument order must match AgreementPresenter's constructor: navigator, navigator
        // holder, confirm API, screen params, session repository, agreement repository. If that
        // constructor's signature changes, this call must change with it.
        AgreementPresenter presenter = new AgreementPresenter(routerProvider.get(), navigatorHolderProvider.get(),
                confirmApiProvider.get(), paramsProvider.get(), sessionRepositoryProvider.get(),
                agreementRepositoryProvider.get());
        // This runs after the constructor returns, so the tracker from this factory is not
        // available to code that runs inside the presenter constructor.
        BaseViewModelInjector.injectAnalytics(presenter, analyticsProvider.get());
        return presenter;
    }
}
