/*
 * Supplies the AppMetricaTracker binding. get() reads a Context from its provider and hands it,
 * with the module, to provideTracker, which calls module.createTracker. The static provideTracker
 * lets the same creation path run without a factory instance.
 */
package analytics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the AppMetricaTracker through AnalyticsModule.createTracker. The component scopes it, so
 * the analytics facade and the metrics activator share one tracker.
 */
public final class AnalyticsTrackerFactory implements Factory<AppMetricaTracker> {
    private final AnalyticsModule module;
    private final Provider<Context> contextProvider;

    public AnalyticsTrackerFactory(AnalyticsModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static AnalyticsTrackerFactory create(AnalyticsModule module, Provider<Context> contextProvider) {
        return new AnalyticsTrackerFactory(module, contextProvider);
    }

    public static AppMetricaTracker provideTracker(AnalyticsModule module, Context context) {
        // If createTracker returns null, checkNotNull throws with this message, so this binding
        // never yields a null tracker.
        return Preconditions.checkNotNull(module.createTracker(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppMetricaTracker get() {
        // Each call does a new Context lookup and a new createTracker call. This factory caches
        // nothing itself.
        return provideTracker(module, contextProvider.get());
    }
}
