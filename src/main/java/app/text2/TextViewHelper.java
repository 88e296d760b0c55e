/*
 * Static helpers that place an EditText cursor and clear underlining on a TextView.
 */
package app.text2;

import android.text.Spannable;
import android.widget.EditText;
import android.widget.TextView;

public final class TextViewHelper {
    public static void setCursorPosition(EditText editText, int cursorPosition) {
        int length = editText.getText().length();
        // Only 1..length is used as given; e.g. with length 5, 3 stays 3 but 0 or 9 become 5.
        if (cursorPosition > 0 && length >= cursorPosition) {
            editText.setSelection(cursorPosition);
        } else {
            editText.setSelection(length);
        }
    }

    public static void applyNoUnderline(TextView textView) {
        final NoUnderlineSpan noUnderlineSpan = new NoUnderlineSpan();
        // Non-Spannable text is left as is.
        if (textView.getText() instanceof Spannable) {
            Spannable str = (Spannable) textView.getText();
            str.setSpan(noUnderlineSpan, 0, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }
}
