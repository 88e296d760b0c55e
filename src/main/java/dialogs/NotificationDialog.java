/*
 * Message dialog built only through its static factories. Each factory goes through build, which
 * stores the texts in the arguments bundle, so the dialog can be rebuilt from them after
 * re-creation. onCreateDialog reads the bundle back and adds a title or button only for the texts
 * that are present. On a positive or negative click the listener is looked up at that moment, and
 * the click goes on with the target request code into the matching DialogListener chain.
 */
package dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * Generic message dialog with up to three buttons. Clicks go to the target fragment (its request
 * code travels along), or else to the activity, when it is a {@link DialogListener}. The neutral
 * button only closes the dialog.
 */
public class NotificationDialog extends DialogFragment {

    /**
     * Bundle keys written by build and read by onCreateDialog; both sides must use the same
     * constants.
     */
    private static final String ARG_TITLE = "ARG_TITLE";
    private static final String ARG_MESSAGE = "ARG_MESSAGE";
    private static final String ARG_POSITIVE = "ARG_POSITIVE";
    private static final String ARG_NEGATIVE = "ARG_NEGATIVE";
    private static final String ARG_NEUTRAL = "ARG_NEUTRAL";

    /**
     * Every factory passes null for the texts it does not take, and onCreateDialog reads null as
     * no title or no button.
     */
    private static NotificationDialog build(String title, String message, String positive,
            String negative, String neutral) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_POSITIVE, positive);
        args.putString(ARG_NEGATIVE, negative);
        args.putString(ARG_NEUTRAL, neutral);
        NotificationDialog dialog = new NotificationDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The factories differ only in which of the five texts they pass. For example, create,
     * createSimple, newInfoDialog and newInfoInstance produce the same bundle as this overload.
     */
    public static NotificationDialog newInstance(String message, String positive) {
        return build(null, message, positive, null, null);
    }

    public static NotificationDialog newInstance(String message, String positive, String negative) {
        return build(null, message, positive, negative, null);
    }

    /**
     * Sets a title as well; onCreateDialog shows it only when it is non-empty.
     */
    public static NotificationDialog newInstance(String title, String message, String positive,
            String negative) {
        return build(title, message, positive, negative, null);
    }

    public static NotificationDialog create(String message, String positive) {
        return build(null, message, positive, null, null);
    }

    public static NotificationDialog create(String message, String positive, String negative) {
        return build(null, message, positive, negative, null);
    }

    public static NotificationDialog createSimple(String message, String positive) {
        return build(null, message, positive, null, null);
    }

    public static NotificationDialog createWithCancel(String message, String positive, String negative) {
        return build(null, message, positive, negative, null);
    }

    public static NotificationDialog createWithDetails(String title, String message, String positive) {
        return build(title, message, positive, null, null);
    }

    public static NotificationDialog newConfirmDialog(String message, String positive, String negative) {
        return build(null, message, positive, negative, null);
    }

    public static NotificationDialog newConfirmInstance(String message, String positive, String negative) {
        return build(null, message, positive, negative, null);
    }

    public static NotificationDialog newInfoDialog(String message, String positive) {
        return build(null, message, positive, null, null);
    }

    public static NotificationDialog newInfoInstance(String message, String positive) {
        return build(null, message, positive, null, null);
    }

    public static NotificationDialog newResultDialog(String title, String message, String positive) {
        return build(title, message, positive, null, null);
    }

    public static NotificationDialog newTwoActionDialog(String message, String positive, String negative) {
        return build(null, message, positive, negative, null);
    }

    /**
     * Only factory that supplies neutral text, so only it can show a third button.
     */
    public static NotificationDialog newThreeActionDialog(String message, String positive,
            String negative, String neutral) {
        return build(null, message, positive, negative, neutral);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireArguments throws when the dialog was created directly rather than through build.
        Bundle args = requireArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setMessage(args.getString(ARG_MESSAGE));
        String title = args.getString(ARG_TITLE);
        // The title is skipped when it is null or empty, but buttons are checked only for null, so
        // an empty button text still adds a button.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        String positive = args.getString(ARG_POSITIVE);
        if (positive != null) {
            builder.setPositiveButton(positive, this::onPositive);
        }
        String negative = args.getString(ARG_NEGATIVE);
        if (negative != null) {
            builder.setNegativeButton(negative, this::onNegative);
        }
        String neutral = args.getString(ARG_NEUTRAL);
        if (neutral != null) {
            // With a null listener, a neutral click only dismisses the dialog and reaches no
            // DialogListener.
            builder.setNeutralButton(neutral, null);
        }
        return builder.create();
    }

    private void onPositive(DialogInterface dialog, int which) {
        // Looked up at click time, so the click reaches whichever fragment or activity is current
        // then, not one from before re-creation.
        DialogListener listener = findListener();
        if (listener != null) {
            listener.onPositiveClick(dialog, which, getTargetRequestCode());
        }
    }

    private void onNegative(DialogInterface dialog, int which) {
        DialogListener listener = findListener();
        if (listener != null) {
            // Enters the negative chain of DialogListener, which reaches onDialogClick by a
            // different route from the positive one.
            listener.onNegativeClick(dialog, which, getTargetRequestCode());
        }
    }

    @Nullable
    private DialogListener findListener() {
        // The target fragment is checked first, so it wins when both it and the activity implement
        // DialogListener. When neither does, a click only closes the dialog.
        Fragment target = getTargetFragment();
        if (target instanceof DialogListener) {
            return (DialogListener) target;
        }
        if (getActivity() instanceof DialogListener) {
            return (DialogListener) getActivity();
        }
        return null;
    }
}
