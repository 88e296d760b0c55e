package mask;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.TextView;

import app.match.StringPairMatcher;

/**
 * Keeps the text of a view masked: after each edit the digits are put through the mask and the
 * masked text replaces what was typed. A listener may refuse an edit through matches(old, new)
 * returning true, and hears of every masked result.
 */
public abstract class MaskWatcher implements TextWatcher {

    protected final MaskDescriptor mask;
    private TextView view;
    private StringPairMatcher listener;
    private boolean selfChange;

    protected MaskWatcher(MaskDescriptor mask) {
        this.mask = mask;
    }

    /**
     * Masks the view's current text and from then on every edit.
     */
    public void installOn(TextView view) {
        if (this.view != null) {
            this.view.removeTextChangedListener(this);
        }
        this.view = view;
        view.removeTextChangedListener(this);
        view.addTextChangedListener(this);
        mask.setValue(view.getText());
        String masked = mask.toString();
        if (!masked.contentEquals(view.getText())) {
            selfChange = true;
            view.setText(masked);
            selfChange = false;
        }
    }

    /**
     * Stops masking the view; its text stays as it is.
     */
    protected void removeFromView() {
        if (view != null) {
            view.removeTextChangedListener(this);
            view = null;
        }
    }

    /**
     * Shows the value in the view through the mask, or only masks it while no view is set.
     */
    public void setValue(String value) {
        if (view != null) {
            view.setText(value);
        } else {
            mask.setValue(value);
        }
    }

    protected void setMatcher(StringPairMatcher listener) {
        this.listener = listener;
    }

    /**
     * Tells the listener of a masked result; each watcher calls the callback its callers
     * implement.
     */
    protected abstract void notifyMasked(StringPairMatcher listener, String masked);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (selfChange) {
            return;
        }
        String typed = s.toString();
        if (listener != null && listener.matches(mask.toString(), typed)) {
            selfChange = true;
            s.replace(0, s.length(), mask.toString());
            selfChange = false;
            Selection.setSelection(s, s.length());
            return;
        }
        mask.setValue(typed);
        String masked = mask.toString();
        if (!masked.equals(typed)) {
            selfChange = true;
            s.replace(0, s.length(), masked);
            selfChange = false;
        }
        Selection.setSelection(s, s.length());
        if (listener != null) {
            notifyMasked(listener, masked);
        }
    }

    /**
     * The masked text, e.g. "+7 (999" while three digits are typed into the phone mask.
     */
    @Override
    public String toString() {
        return mask.toString();
    }
}
