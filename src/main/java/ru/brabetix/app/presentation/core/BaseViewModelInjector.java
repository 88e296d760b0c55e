package ru.brabetix.app.presentation.core;

import app.analytics.AnalyticsTracker;
import app.error.LoadState;

/**
 * Sets the package-private dependency fields of {@link BaseViewModel}.
 */
public final class BaseViewModelInjector<S extends LoadState> {
    /**
     * Must run before any report call; a null tracker throws NullPointerException.
     */
    public static <S extends LoadState> void injectAnalytics(BaseViewModel<S> vm, AnalyticsTracker analytics) {
        vm.analytics = analytics;
    }
}
