/*
 * LinearLayout that builds a four-row keypad from ROWS. Each digit cell gets a text key; a null
 * cell gets an icon key, the fingerprint key in the first column and backspace in the last. Each
 * press goes to every PinPadListener, over a copy of the list, and digit and backspace presses
 * also go to the single KeypadListener. fingerprintActive, set through setFingerprintActive,
 * decides which fingerprint callback fires and whether a digit first reports
 * onFingerprintDisabled.
 */
package ru.brabetix.app.presentation.core.view.pinpad;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import keypad.KeypadListener;
import pinpad.PinPadListener;
import ru.brabetix.R;

/**
 * Keypad for PIN codes: digits 1-9 and 0, a fingerprint key bottom left and a backspace key
 * bottom right.
 * <p>
 * The fingerprint key starts biometric sign-in (onFingerprintClick), or, while biometrics is
 * already active, asks for it again (onRefreshFingerprint). A digit typed while biometrics is
 * active turns it off first (onFingerprintDisabled).
 */
public class PinPadView extends LinearLayout {

    /**
     * Null marks an icon cell, and its column picks the icon, so the bottom row reads fingerprint,
     * 0, backspace.
     */
    private static final String[][] ROWS = {
            {"1", "2", "3"},
            {"4", "5", "6"},
            {"7", "8", "9"},
            {null, "0", null}
    };

    private final List<PinPadListener> listeners = new ArrayList<>();
    private final List<View> keys = new ArrayList<>();
    /**
     * The single optional listener, replaced by setListener and kept apart from the PinPadListener
     * list.
     */
    private KeypadListener keypadListener;
    private ImageView fingerprintKey;
    private boolean fingerprintActive;

    public PinPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Each key is 72dp square, so a row is 216dp wide and the pad is 288dp tall.
        int keySize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, getResources().getDisplayMetrics());
        for (int row = 0; row < ROWS.length; row++) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(HORIZONTAL);
            for (int column = 0; column < ROWS[row].length; column++) {
                View key;
                String digit = ROWS[row][column];
                if (digit != null) {
                    key = createDigitKey(context, digit);
                } else if (column == 0) {
                    fingerprintKey = createIconKey(context, R.drawable.ic_pin_fingerprint);
                    fingerprintKey.setOnClickListener(v -> onFingerprintKey());
                    key = fingerprintKey;
                } else {
                    key = createIconKey(context, R.drawable.ic_pin_backspace);
                    key.setOnClickListener(v -> onBackspaceKey());
                }
                // keys holds every key, icon keys included, so setKeysEnabled can reach them all.
                keys.add(key);
                line.addView(key, new LayoutParams(keySize, keySize));
            }
            addView(line, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // Must run after the loop because it uses fingerprintKey; the key starts inactive and half
        // transparent.
        setFingerprintActive(false);
    }

    private TextView createDigitKey(Context context, String digit) {
        TextView key = new TextView(context);
        key.setText(digit);
        key.setGravity(Gravity.CENTER);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        key.setTextColor(ContextCompat.getColor(context, R.color.pin_key_text));
        setKeyBackground(context, key);
        key.setOnClickListener(v -> onDigitKey(digit));
        return key;
    }

    private ImageView createIconKey(Context context, int drawableRes) {
        ImageView key = new ImageView(context);
        key.setImageResource(drawableRes);
        key.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, getResources().getDisplayMetrics());
        key.setPadding(padding, padding, padding, padding);
        setKeyBackground(context, key);
        return key;
    }

    private static void setKeyBackground(Context context, View key) {
        TypedValue value = new TypedValue();
        // Uses the theme's borderless selectable background when the attribute resolves; otherwise
        // the key gets no background.
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true)) {
            key.setBackgroundResource(value.resourceId);
        }
    }

    private void onDigitKey(String digit) {
        // Every listener gets onFingerprintDisabled before any gets onDigitEntered.
        // fingerprintActive itself is left unchanged here, so each further digit reports it again
        // until setFingerprintActive(false) is called.
        if (fingerprintActive) {
            for (PinPadListener listener : new ArrayList<>(listeners)) {
                listener.onFingerprintDisabled();
            }
        }
        for (PinPadListener listener : new ArrayList<>(listeners)) {
            listener.onDigitEntered(digit);
        }
        if (keypadListener != null) {
            keypadListener.onDigitClick(digit);
        }
    }

    private void onBackspaceKey() {
        for (PinPadListener listener : new ArrayList<>(listeners)) {
            listener.onDigitDeleted();
        }
        if (keypadListener != null) {
            keypadListener.onBackspaceClick();
        }
    }

    private void onFingerprintKey() {
        // The flag is read once, so a listener that changes it during the loop does not switch the
        // callback for the remaining listeners.
        boolean active = fingerprintActive;
        for (PinPadListener listener : new ArrayList<>(listeners)) {
            if (active) {
                listener.onRefreshFingerprint();
            } else {
                listener.onFingerprintClick();
            }
        }
    }

    /**
     * A hidden fingerprint key keeps its place, so the 0 key stays in the middle.
     */
    public void setFingerPrintVisible(boolean visible) {
        fingerprintKey.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    /**
     * An active fingerprint key is drawn fully opaque, an inactive one half transparent.
     */
    public void setFingerprintActive(boolean active) {
        fingerprintActive = active;
        // setSelected lets a selector drawable on the key reflect the active state.
        fingerprintKey.setSelected(active);
        fingerprintKey.setAlpha(active ? 1F : 0.5F);
    }

    public void setKeysEnabled(boolean enabled) {
        for (View key : keys) {
            key.setEnabled(enabled);
        }
    }

    public void addListener(PinPadListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PinPadListener listener) {
        listeners.remove(listener);
    }

    /**
     * Null clears the keypad listener; the key handlers check for null before calling it.
     */
    public void setListener(KeypadListener listener) {
        keypadListener = listener;
    }
}
