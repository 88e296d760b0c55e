/*
 * Static helpers that switch an EditText between an error look and a normal look, while toggling a
 * separate error label and, for masked inputs, a hint view. The error helpers detach the input's
 * watcher and move focus away. The valid-text helpers restore colors and background, then write
 * the text and cursor back.
 */
package app.screenstate;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import mask.MaskWatcher;
import ru.brabetix.R;
import app.text2.TextViewHelper;
import app.util.SimpleTextWatcher;

public final class FieldViews {

    /**
     * Uses INVISIBLE rather than GONE, so a hidden view keeps its layout space and surrounding
     * rows do not shift.
     */
    public static void setVisible(final View view, final boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public static void showErrorState(final TextView errorView, final EditText input,
                                       final SimpleTextWatcher textWatcher, final View view,
                                       final View.OnFocusChangeListener focusChangeListener) {
        setVisible(errorView, true);

        // The text watcher is detached and not re-added here; showValidText removes and adds it
        // again, so a later valid state restores input callbacks.
        input.removeTextChangedListener(textWatcher);
        input.setTextColor(input.getResources().getColor(R.color.new_error));
        input.setBackgroundColor(input.getResources().getColor(R.color.bg_error_input));
        // Focus is cleared from the input and handed to view, and only then is the given listener
        // set, so this focus move itself does not reach it.
        input.clearFocus();
        view.requestFocus();

        input.setOnFocusChangeListener(focusChangeListener);
    }

    public static void showErrorWithFocus(final TextView errorView, final EditText input,
                                          final MaskWatcher maskWatcher, final View hintView,
                                          final View view,
                                          final View.OnFocusChangeListener focusChangeListener) {
        setVisible(errorView, true);

        // The mask watcher is detached here; showValidTextWithFocus reinstalls it through
        // installOn.
        input.removeTextChangedListener(maskWatcher);
        input.setTextColor(input.getResources().getColor(R.color.new_error));
        input.setBackgroundColor(input.getResources().getColor(R.color.bg_error_input));
        setVisibleFlag(hintView, false);
        input.clearFocus();
        view.requestFocus();

        input.setOnFocusChangeListener(focusChangeListener);
    }

    public static void showValidText(final TextView errorView, final EditText input,
                                     final SimpleTextWatcher textWatcher,
                                     final String text, final int cursorPosition) {
        setVisible(errorView, false);

        input.setTextColor(input.getResources().getColor(R.color.primary_black_text_state));
        input.setBackgroundResource(R.drawable.bg_edit_text_blue);
        // Detaching the watcher around setText stops this programmatic write from being reported
        // as typing; it is added back after the cursor is placed.
        input.removeTextChangedListener(textWatcher);
        input.setText(text);
        TextViewHelper.setCursorPosition(input, cursorPosition);
        input.addTextChangedListener(textWatcher);
    }

    public static void showValidTextWithFocus(final TextView errorView, final EditText input,
                                     final MaskWatcher maskWatcher,
                                     final View hintView, String text, int cursorPosition) {
        setVisible(errorView, false);

        input.setTextColor(input.getResources().getColor(R.color.primary_black_text_state));
        input.setBackgroundResource(R.drawable.bg_edit_text_blue);
        maskWatcher.installOn(input);
        maskWatcher.setValue(text);
        TextViewHelper.setCursorPosition(input, cursorPosition);
        // The hint is shown only when the text is non-empty.
        setVisibleFlag(hintView, !text.isEmpty());
    }

    public static void setVisibleFlag(final View view, final boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }
}
