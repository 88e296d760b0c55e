/*
 * Code entry field that draws each typed character in its own slot and can mask the characters.
 * onDraw takes either the real text or a mask string of the same length, measures each character,
 * and then for each of charCount slots draws a background drawable or an underline, plus the
 * character centred in the slot or the hint if the slot is empty. Fields such as mask, maskChars,
 * lineCoords, charBottom, charSize and the paints come from CodeInputView.
 */
package ru.brabetix.app.presentation.core.view.textview;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;

public final class SmsCodeEditText extends codeinput.CodeInputView {

    public SmsCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private CharSequence getDisplayText() {
        // With no mask the real text is drawn; otherwise the typed characters are replaced by mask
        // characters of the same total length.
        return TextUtils.isEmpty(mask) ? getText() : getMaskText();
    }

    private StringBuilder getMaskText() {
        if (maskChars == null) maskChars = new StringBuilder();

        final int textLenght = getText().length();

        // Appends whole copies of mask while the builder is shorter and drops one character at a
        // time while it is longer, so the result matches the text length. For example, mask "*"
        // and text "123" give "***", and mask "ab" with three characters gives "aba". The builder
        // is reused between draws, so only the difference is edited.
        while (maskChars.length() != textLenght) {
            if (maskChars.length() < textLenght)
                maskChars.append(mask);
            else
                maskChars.deleteCharAt(maskChars.length() - 1);
        }

        return maskChars;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getDisplayText();

        int textLength = text.length();
        float[] textWidths = new float[textLength];
        getPaint().getTextWidths(text, 0, textLength, textWidths);

        float hintWidth = 0;
        // The total hint width is summed once and used to centre the whole hint string in each
        // empty slot.
        if (singleCharHint != null) {
            final int hintLength = singleCharHint.length();
            float[] hintWidths = new float[hintLength];
            getPaint().getTextWidths(singleCharHint, hintWidths);
            for (int i = 0; i < hintLength; i++) {
                hintWidth += hintWidths[i];
            }
        }

        for (int i = 0; i < charCount; i++) {
            if (pinBackground != null) {
                // Passes whether this slot is filled and whether it is the next one to fill, that
                // is, whether its index equals the text length.
                updateDrawableState(i < textLength, i == textLength);
                pinBackground.setBounds((int) lineCoords[i].left,
                        (int) lineCoords[i].top,
                        (int) lineCoords[i].right,
                        (int) lineCoords[i].bottom);
                pinBackground.draw(canvas);
            }


            if (textLength > i) {
                // x = slot left + charSize / 2 - glyph width / 2 centres the glyph; for example, a
                // slot starting at 100 with charSize 40 and a 20-wide glyph draws at 110. The
                // newest character uses lastCharPaint only when highlightLastChar is set.
                if (highlightLastChar && i == textLength - 1) {
                    canvas.drawText(text,
                            i,
                            i + 1, lineCoords[i].left + charSize / 2 - textWidths[i] / 2,
                            charBottom[i], lastCharPaint);
                } else {
                    canvas.drawText(text,
                            i,
                            i + 1, lineCoords[i].left + charSize / 2 - textWidths[i] / 2,
                            charBottom[i], charPaint);
                }
            } else if (singleCharHint != null) {
                canvas.drawText(singleCharHint,
                        lineCoords[i].left + charSize / 2 - hintWidth / 2,
                        charBottom[i],
                        hintPaint);
            }

            // Without a background drawable, each slot is marked by a line, and its colour is
            // updated from whether the slot is filled.
            if (pinBackground == null) {
                updateLineColor(i < textLength);
                canvas.drawLine(lineCoords[i].left, lineCoords[i].top, lineCoords[i].right, lineCoords[i].bottom, linesPaint);
            }
        }

    }
}
