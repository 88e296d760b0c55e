/*
 * Static setter that lets injection code outside this package fill BaseFragment's package-private
 * viewModelFactory, which onViewCreated reads.
 */
package ru.brabetix.app.presentation.core;

import app.injection.ViewModelFactory;
import app.error.LoadState;

/**
 * Sets the package-private dependency fields of {@link BaseFragment}.
 */
public final class BaseFragmentInjector<S extends LoadState, VM extends BaseViewModel<S>> {
    public static <S extends LoadState, VM extends BaseViewModel<S>> void injectViewModelFactory(BaseFragment<S, VM> fragment,
            ViewModelFactory factory) {
        fragment.viewModelFactory = factory;
    }
}
