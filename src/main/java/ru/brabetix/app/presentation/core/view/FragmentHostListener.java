package ru.brabetix.app.presentation.core.view;

/**
 * The host activity of the screens: they register with its root layout while their view exists.
 */
public interface FragmentHostListener {
    void addListener(RootCoordinatorLayout.Listener listener);

    void removeListener(RootCoordinatorLayout.Listener listener);
}
