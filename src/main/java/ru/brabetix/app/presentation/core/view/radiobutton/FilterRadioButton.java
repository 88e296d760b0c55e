/*
 * A radio button whose toggle() does nothing, so clicking it never changes its checked state; only
 * code calling setChecked changes it.
 */
package ru.brabetix.app.presentation.core.view.radiobutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class FilterRadioButton extends AppCompatRadioButton {
    public FilterRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void toggle() {
        // nothing to do
    }
}
