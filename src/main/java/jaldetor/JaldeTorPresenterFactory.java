/*
 * Dagger-style factory that builds a new JaldeTorPresenter on every get(), taking a fresh value
 * from each of its eight providers. Seven are passed to the presenter constructor in its parameter
 * order. The AnalyticsTracker is set afterwards through BaseViewModelInjector, so the presenter
 * already exists, and has started its initial load, before the tracker is injected.
 */
package jaldetor;

import app.analytics.AnalyticsTracker;
import app.data.guarantee.GuaranteeRepository;
import app.resources2.ResourceProvider;
import app.session.SessionRepository;

import calrebex.CalreBexRoute;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import confirm.ConfirmApi;

import navigation2.ScreenNavigator;
import navigation2.NavigatorHolder;

public final class JaldeTorPresenterFactory implements Factory<JaldeTorPresenter> {
    /**
     * formProvider supplies the ScreenNavigator and dataProvider the ResourceProvider; get()
     * passes these fields on in declaration order.
     */
    private final Provider<ScreenNavigator> formProvider;
    private final Provider<NavigatorHolder> brokerProvider;
    private final Provider<ConfirmApi> userProvider;
    private final Provider<SessionRepository> analyticsProvider;
    private final Provider<GuaranteeRepository> serviceProvider;
    private final Provider<ResourceProvider> dataProvider;
    private final Provider<CalreBexRoute.Params> pageFlowProvider;
    /**
     * Read only in get(), for injection after construction rather than as a constructor argument.
     */
    private final Provider<AnalyticsTracker> errorHandlerProvider;

    public JaldeTorPresenterFactory(Provider<ScreenNavigator> formProvider,
                                         Provider<NavigatorHolder> brokerProvider,
                                         Provider<ConfirmApi> userProvider,
                                         Provider<SessionRepository> analyticsProvider,
                                         Provider<GuaranteeRepository> serviceProvider,
                                         Provider<ResourceProvider> dataProvider,
                                         Provider<CalreBexRoute.Params> pageFlowProvider,
                                         Provider<AnalyticsTracker> errorHandlerProvider) {
        this.formProvider = formProvider;
        this.brokerProvider = brokerProvider;
        this.userProvider = userProvider;
        this.analyticsProvider = analyticsProvider;
        this.serviceProvider = serviceProvider;
        this.dataProvider = dataProvider;
        this.pageFlowProvider = pageFlowProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    /**
     * Static entry point equivalent to the constructor; each call returns a separate factory.
     */
    public static JaldeTorPresenterFactory create(Provider<ScreenNavigator> formProvider,
                                                       Provider<NavigatorHolder> brokerProvider,
                                                       Provider<ConfirmApi> userProvider,
                                                       Provider<SessionRepository> analyticsProvider,
                                                       Provider<GuaranteeRepository> serviceProvider,
                                                       Provider<ResourceProvider> dataProvider,
                                                       Provider<CalreBexRoute.Params> pageFlowProvider,
                                                       Provider<AnalyticsTracker> errorHandlerProvider) {
        return new JaldeTorPresenterFactory(formProvider, brokerProvider, userProvider, analyticsProvider, serviceProvider, dataProvider, pageFlowProvider, errorHandlerProvider);
    }

    @Override
    public JaldeTorPresenter get() {
        // Providers are queried on each call, so whether instances are shared between presenters
        // depends on the providers.
        JaldeTorPresenter instance = new JaldeTorPresenter(formProvider.get(), brokerProvider.get(), userProvider.get(), analyticsProvider.get(), serviceProvider.get(), dataProvider.get(), pageFlowProvider.get());
        BaseViewModelInjector.injectAnalytics(instance, errorHandlerProvider.get());
        return instance;
    }
}
