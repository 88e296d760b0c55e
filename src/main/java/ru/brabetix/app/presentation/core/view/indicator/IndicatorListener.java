package ru.brabetix.app.presentation.core.view.indicator;

/**
 * Hears when the indicator's error animation starts and ends.
 */
public interface IndicatorListener {

    default void onAnimationStart() {
    }

    default void onAnimationEnd() {
    }
}
