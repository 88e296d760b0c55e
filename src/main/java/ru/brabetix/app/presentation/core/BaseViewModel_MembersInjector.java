package ru.brabetix.app.presentation.core;

import app.analytics.AnalyticsTracker;
import app.error.LoadState;

/**
 * Sets the analytics tracker of {@link BaseViewModel}, like {@link BaseViewModelInjector}.
 */
public final class BaseViewModel_MembersInjector {

    private BaseViewModel_MembersInjector() {
    }

    public static <S extends LoadState> void injectAnalyticsTracker(BaseViewModel<S> vm, AnalyticsTracker analytics) {
        vm.analytics = analytics;
    }
}
