package jaldetor;

import app.analytics.AnalyticsTracker;
import app.data.guarantee.GuaranteeRepository;
import app.resources2.ResourceProvider;
import app.session.SessionRepository;

import calrebex.CalreBexRoute;

import h7.c_2;

import n8.a_2;

import ru.brabetix.app.presentation.core.BaseViewModelInjector;

import xt.ConfirmApi;

import navigation2.d_2;
import navigation2.g_2;

/**
 * Builds a new presenter on every get(), taking each dependency from its provider at that moment.
 */
public final class JaldeTorPresenterFactory implements c_2<JaldeTorPresenter> {
    private final a_2<d_2> formProvider;
    private final a_2<g_2> brokerProvider;
    private final a_2<ConfirmApi> userProvider;
    private final a_2<SessionRepository> analyticsProvider;
    private final a_2<GuaranteeRepository> serviceProvider;
    private final a_2<ResourceProvider> dataProvider;
    private final a_2<CalreBexRoute.Params> pageFlowProvider;
    private final a_2<AnalyticsTracker> errorHandlerProvider;

    public JaldeTorPresenterFactory(a_2<d_2> formProvider,
                                         a_2<g_2> brokerProvider,
                                         a_2<ConfirmApi> userProvider,
                                         a_2<SessionRepository> analyticsProvider,
                                         a_2<GuaranteeRepository> serviceProvider,
                                         a_2<ResourceProvider> dataProvider,
                                         a_2<CalreBexRoute.Params> pageFlowProvider,
                                         a_2<AnalyticsTracker> errorHandlerProvider) {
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
     * Static form of the constructor; takes the arguments in the same order.
     */
    public static JaldeTorPresenterFactory create(a_2<d_2> formProvider,
                                                       a_2<g_2> brokerProvider,
                                                       a_2<ConfirmApi> userProvider,
                                                       a_2<SessionRepository> analyticsProvider,
                                                       a_2<GuaranteeRepository> serviceProvider,
                                                       a_2<ResourceProvider> dataProvider,
                                                       a_2<CalreBexRoute.Params> pageFlowProvider,
                                                       a_2<AnalyticsTracker> errorHandlerProvider) {
        return new JaldeTorPresenterFactory(formProvider, brokerProvider, userProvider, analyticsProvider, serviceProvider, dataProvider, pageFlowProvider, errorHandlerProvider);
    }

    @Override
    public JaldeTorPresenter get() {
        // formProvider supplies the router, dataProvider the ResourceProvider, and
        // errorHandlerProvider the analytics tracker used below.
        JaldeTorPresenter instance = new JaldeTorPresenter(formProvider.get(), brokerProvider.get(), userProvider.get(), analyticsProvider.get(), serviceProvider.get(), dataProvider.get(), pageFlowProvider.get());
        // The tracker is set only after construction, so the constructor and its loadInitialData
        // call run before it is injected.
        BaseViewModelInjector.injectAnalytics(instance, errorHandlerProvider.get());
        return instance;
    }
}
