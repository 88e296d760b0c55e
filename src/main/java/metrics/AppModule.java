package metrics;

import analytics.AppMetricaTracker;

/**
 * The metrics activator App installs its logger with is the AppMetrica tracker itself, so
 * activating it also enables the tracker's reports.
 */
public class AppModule {

    activation.MetricsActivator provideActivator(AppMetricaTracker tracker) {
        return tracker;
    }
}
