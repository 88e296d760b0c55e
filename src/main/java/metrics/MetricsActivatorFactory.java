/*
 * Dagger factory that asks AppModule for the metrics activator, passing the tracker taken from its
 * provider on each get call.
 */
package metrics;

import analytics.AppMetricaTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the metrics activator through AppModule.provideActivator.
 */
public final class MetricsActivatorFactory implements Factory<activation.MetricsActivator> {
    private final AppModule module;
    private final Provider<AppMetricaTracker> trackerProvider;

    public MetricsActivatorFactory(AppModule module, Provider<AppMetricaTracker> trackerProvider) {
        this.module = module;
        this.trackerProvider = trackerProvider;
    }

    public static MetricsActivatorFactory create(AppModule module, Provider<AppMetricaTracker> trackerProvider) {
        return new MetricsActivatorFactory(module, trackerProvider);
    }

    public static activation.MetricsActivator provideActivator(AppModule module, AppMetricaTracker tracker) {
        // A null from the module throws NullPointerException with this message instead of being
        // injected.
        return Preconditions.checkNotNull(module.provideActivator(tracker), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public activation.MetricsActivator get() {
        // The tracker provider is queried anew on each call, so whether the same tracker comes
        // back is up to that provider.
        return provideActivator(module, trackerProvider.get());
    }
}
