/*
 * Callback interface that receives an int position when one is selected.
 */
package ru.brabetix.app.presentation.core.view.recyclerview;

public interface PositionListener {
    void onPositionSelected(int position);
}
