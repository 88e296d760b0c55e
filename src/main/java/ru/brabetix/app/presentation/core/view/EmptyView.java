/*
 * Frame layout holding one centred, full-width TextView that shows R.string.empty_view_text in
 * 16sp with 24dp padding on every side. setPrimaryText replaces that message with another string
 * resource.
 */
package ru.brabetix.app.presentation.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import ru.brabetix.R;

/**
 * Placeholder for a list with nothing to show: one centred message, a general one unless the
 * screen sets its own.
 */
public class EmptyView extends FrameLayout {

    private final TextView primaryText;

    public EmptyView(Context context) {
        // Chains to the two-argument constructor, so views built in code and views inflated from
        // XML get the same text setup.
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 24dp to pixels for this display; at density 2.0 the padding is 48px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics());
        primaryText = new TextView(context);
        primaryText.setGravity(Gravity.CENTER);
        primaryText.setPadding(padding, padding, padding, padding);
        // Sp units also scale with the user's font size setting, not only with screen density.
        primaryText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        primaryText.setTextColor(ContextCompat.getColor(context, R.color.empty_view_text));
        primaryText.setText(R.string.empty_view_text);
        addView(primaryText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setPrimaryText(@StringRes int textResId) {
        primaryText.setText(textResId);
    }
}
