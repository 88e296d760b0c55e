/*
 * Static setters that let injection code outside this package fill BaseActivity's package-private
 * viewModelFactory and navigatorHolder fields; both must run before the activity's onCreate reads
 * them.
 */
package ru.brabetix.app.presentation.core;

import app.injection.ViewModelFactory;
import app.error.LoadState;

import navigation2.NavigatorHolder;

/**
 * Sets the package-private dependency fields of {@link BaseActivity}.
 */
public final class BaseActivityInjector<S extends LoadState, VM extends BaseViewModel<S>> {
    public static <S extends LoadState, VM extends BaseViewModel<S>> void injectNavigatorHolder(BaseActivity<S, VM> activity,
            NavigatorHolder holder) {
        activity.navigatorHolder = holder;
    }

    public static <S extends LoadState, VM extends BaseViewModel<S>> void injectViewModelFactory(BaseActivity<S, VM> activity,
            ViewModelFactory factory) {
        activity.viewModelFactory = factory;
    }
}
