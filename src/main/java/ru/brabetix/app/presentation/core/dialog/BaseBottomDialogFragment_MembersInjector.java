/*
 * Sets the view model factory on a base dialog's package-private field, which onViewCreated later
 * passes to ViewModelProvider.
 */
package ru.brabetix.app.presentation.core.dialog;

import app.error.LoadState;

import ru.brabetix.app.presentation.core.BaseViewModel;

import app.injection.ViewModelFactory;

public final class BaseBottomDialogFragment_MembersInjector<S extends LoadState, VM extends BaseViewModel<S>>{

    public static <S extends LoadState, VM extends BaseViewModel<S>> void inject(BaseBottomDialogFragment<S, VM> instance,
                                                                             ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
