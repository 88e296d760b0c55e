package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import dialogs.NotificationDialog;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment;

/**
 * Soft keyboard, screen metrics and the small system actions the screens share.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard of whatever view has the focus in the activity; a null activity does
     * nothing.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        hideKeyboard(focused != null ? focused : activity.getWindow().getDecorView());
    }

    public static void hide(View view) {
        hideKeyboard(view);
    }

    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * A view faded out to zero alpha is hidden so it takes no touches; any other alpha shows it.
     */
    public static void updateVisibility(View first, View second) {
        first.setVisibility(first.getAlpha() == 0F ? View.INVISIBLE : View.VISIBLE);
        second.setVisibility(second.getAlpha() == 0F ? View.INVISIBLE : View.VISIBLE);
    }

    public static void updateVisibilityByAlpha(View first, View second) {
        updateVisibility(first, second);
    }

    /**
     * A multi-line field that still shows the Done key; Done hides the keyboard.
     */
    public static void setUp(EditText input) {
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        input.setHorizontallyScrolling(false);
        input.setMaxLines(Integer.MAX_VALUE);
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(v);
                v.clearFocus();
                return true;
            }
            return false;
        });
    }

    public static void prepareInput(EditText input) {
        setUp(input);
    }

    /**
     * Wrong login or password: the dialog offers to call support, which the fragment handles
     * under request code 103.
     */
    public static void showInvalidCodeMessage(BaseFragment<?, ?> fragment) {
        NotificationDialog dialog = NotificationDialog.newInstance(
                fragment.getString(R.string.invalid_login_message),
                fragment.getString(R.string.call_support),
                fragment.getString(R.string.cancel));
        dialog.setTargetFragment(fragment, 103);
        fragment.showNotificationDialog(dialog);
    }

    /**
     * No account for the phone: the dialog tells the user to register first. Its button comes
     * back under request code 102.
     */
    public static void openRegistration(BaseFragment<?, ?> fragment) {
        NotificationDialog dialog = NotificationDialog.newInstance(
                fragment.getString(R.string.not_registered_message),
                fragment.getString(R.string.ok));
        dialog.setTargetFragment(fragment, 102);
        fragment.showNotificationDialog(dialog);
    }

    public static void openSupport(Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL,
                Uri.fromParts("tel", context.getString(R.string.support_phone), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
