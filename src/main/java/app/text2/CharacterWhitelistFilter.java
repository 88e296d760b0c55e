/*
 * Android input filter allowing inserted text only when every character is a letter, digit,
 * whitespace or ASCII punctuation.
 */
package app.text2;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class CharacterWhitelistFilter implements InputFilter {
    private static boolean isPunctuation(char c) {
        // \p{Punct} in Java regex covers ASCII punctuation and symbols only, such as ! or ~.
        return Pattern.matches("\\p{Punct}", String.valueOf(c));
    }

    // Rejects the whole input if it holds anything but letters, digits, whitespace or punctuation.
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        boolean keepOriginal = true;
        for (int i = start; i < end; i++) {
            char ch = source.charAt(i);
            if (!(Character.isLetter(ch) || Character.isDigit(ch) || Character.isWhitespace(ch) || isPunctuation(ch))) {
                keepOriginal = false;
                break;
            }
        }
        // Per the InputFilter contract, null accepts the inserted text as typed, while "" replaces
        // the range start..end with nothing.
        if (keepOriginal) {
            return null;
        } else {
            return "";
        }
    }
}
