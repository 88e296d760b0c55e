/*
 * Supplies the AnalyticsTracker binding. get() takes an AppMetricaTracker from its provider and
 * passes it, together with the module, to provideAnalytics. provideAnalytics calls
 * module.asTracker and refuses a null result. The static method lets the same conversion run
 * without a factory instance.
 */
package analytics;

import app.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the AppMetricaTracker as the AnalyticsTracker facade through AnalyticsModule.asTracker.
 */
public final class AnalyticsFactory implements Factory<AnalyticsTracker> {
    private final AnalyticsModule module;
    private final Provider<AppMetricaTracker> trackerProvider;

    public AnalyticsFactory(AnalyticsModule module, Provider<AppMetricaTracker> trackerProvider) {
        this.module = module;
        this.trackerProvider = trackerProvider;
    }

    public static AnalyticsFactory create(AnalyticsModule module, Provider<AppMetricaTracker> trackerProvider) {
        return new AnalyticsFactory(module, trackerProvider);
    }

    public static AnalyticsTracker provideAnalytics(AnalyticsModule module, AppMetricaTracker tracker) {
        // If asTracker returns null, checkNotNull throws a NullPointerException with this message.
        // A missing tracker therefore fails here, at the binding, rather than later at some
        // caller.
        return Preconditions.checkNotNull(module.asTracker(tracker), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AnalyticsTracker get() {
        return provideAnalytics(module, trackerProvider.get());
    }
}
