package codeinput;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import ru.brabetix.R;

/**
 * Code field drawn as one slot per character (the android:maxLength of the field, 4 by
 * default), each with a line under it, or with pinBackground when one is set. The cursor always
 * stays at the end of the text.
 */
public class CodeInputView extends AppCompatEditText {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    /** Shown in place of each typed character when set. */
    protected String mask;
    protected StringBuilder maskChars;
    /** Drawn in each empty slot when set. */
    protected String singleCharHint;
    protected int charCount;
    protected Drawable pinBackground;
    protected RectF[] lineCoords;
    protected float charSize;
    protected float[] charBottom;
    protected boolean highlightLastChar;

    protected Paint charPaint;
    protected Paint lastCharPaint;
    protected Paint hintPaint;
    protected Paint linesPaint;

    private final float space;
    private final float lineStroke;
    private final float lineStrokeSelected;
    private final float textBottomPadding;
    private boolean hasError;

    public CodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        space = 12 * density;
        lineStroke = 1 * density;
        lineStrokeSelected = 2 * density;
        textBottomPadding = 8 * density;

        charCount = attrs != null ? attrs.getAttributeIntValue(ANDROID_NS, "maxLength", 4) : 4;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(charCount)});

        charPaint = new Paint(getPaint());
        lastCharPaint = new Paint(getPaint());
        hintPaint = new Paint(getPaint());
        hintPaint.setColor(getCurrentHintTextColor());
        linesPaint = new Paint(getPaint());
        linesPaint.setStrokeWidth(lineStroke);

        // The slots are the whole look: no background line, no cursor, no text selection.
        setBackgroundResource(0);
        setCursorVisible(false);
        setTextIsSelectable(false);
        setLongClickable(false);
        setOnClickListener(v -> focusInput());
    }

    /**
     * Splits the width into charCount equal slots with a gap between them; the lines sit at the
     * bottom padding edge and the characters a little above them.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float available = w - getPaddingLeft() - getPaddingRight();
        charSize = (available - space * (charCount - 1)) / charCount;
        lineCoords = new RectF[charCount];
        charBottom = new float[charCount];
        float bottom = h - getPaddingBottom();
        float left = getPaddingLeft();
        for (int i = 0; i < charCount; i++) {
            lineCoords[i] = new RectF(left, bottom, left + charSize, bottom);
            if (pinBackground != null) {
                lineCoords[i].top = getPaddingTop();
            }
            charBottom[i] = bottom - textBottomPadding;
            left += charSize + space;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText() != null ? getText() : "";
        int textLength = Math.min(text.length(), charCount);
        float[] textWidths = new float[textLength];
        getPaint().getTextWidths(text, 0, textLength, textWidths);
        for (int i = 0; i < charCount; i++) {
            if (pinBackground != null) {
                updateDrawableState(i < textLength, i == textLength);
                pinBackground.setBounds((int) lineCoords[i].left, (int) lineCoords[i].top,
                        (int) lineCoords[i].right, (int) lineCoords[i].bottom);
                pinBackground.draw(canvas);
            }
            if (i < textLength) {
                canvas.drawText(text, i, i + 1,
                        lineCoords[i].left + charSize / 2 - textWidths[i] / 2, charBottom[i], charPaint);
            }
            if (pinBackground == null) {
                updateLineColor(i < textLength);
                canvas.drawLine(lineCoords[i].left, lineCoords[i].top, lineCoords[i].right, lineCoords[i].bottom, linesPaint);
            }
        }
    }

    /**
     * An error colours every line; otherwise a filled slot gets the accent line.
     */
    protected void updateLineColor(boolean hasText) {
        if (hasError) {
            linesPaint.setColor(ContextCompat.getColor(getContext(), R.color.code_input_error));
            linesPaint.setStrokeWidth(lineStrokeSelected);
        } else if (hasText) {
            linesPaint.setColor(ContextCompat.getColor(getContext(), R.color.code_input_line_filled));
            linesPaint.setStrokeWidth(lineStrokeSelected);
        } else {
            linesPaint.setColor(ContextCompat.getColor(getContext(), R.color.code_input_line));
            linesPaint.setStrokeWidth(lineStroke);
        }
    }

    /**
     * Puts pinBackground in the state of one slot: active on an error, selected for the slot the
     * next character goes into while focused, checked for a filled slot.
     */
    protected void updateDrawableState(boolean hasText, boolean isNext) {
        if (hasError) {
            pinBackground.setState(new int[]{android.R.attr.state_active});
        } else if (isFocused() && isNext) {
            pinBackground.setState(new int[]{android.R.attr.state_focused, android.R.attr.state_selected});
        } else if (hasText) {
            pinBackground.setState(new int[]{android.R.attr.state_checked});
        } else if (isFocused()) {
            pinBackground.setState(new int[]{android.R.attr.state_focused});
        } else {
            pinBackground.setState(new int[]{});
        }
    }

    public void setError(boolean hasError) {
        this.hasError = hasError;
        invalidate();
    }

    public boolean isError() {
        return hasError;
    }

    /**
     * Focuses the field with the cursor at the end and opens the keyboard.
     */
    public void focusInput() {
        requestFocus();
        if (getText() != null) {
            setSelection(getText().length());
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Keeps the cursor at the end, so characters are only added or removed there.
        CharSequence text = getText();
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }
}
