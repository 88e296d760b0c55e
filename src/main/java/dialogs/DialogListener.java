package dialogs;

import android.content.DialogInterface;

/**
 * Receives the button clicks of a {@link NotificationDialog}: the dialog's target fragment, or else
 * its activity. The screens name their callback in several ways; each name hands on to the next one
 * of its button, so a screen overrides only the name it uses. The positive and negative chains both
 * end in onDialogClick, which reports any button.
 */
public interface DialogListener {

    default void onPositiveClick(DialogInterface dialog, int which, int requestCode) {
        onDialogPositive(dialog, which, requestCode);
    }

    default void onDialogPositive(DialogInterface dialog, int which, int requestCode) {
        onDialogPositiveClick(dialog, which, requestCode);
    }

    default void onDialogPositiveClick(DialogInterface dialog, int which, int requestCode) {
        onDialogConfirmClick(dialog, which, requestCode);
    }

    default void onDialogConfirmClick(DialogInterface dialog, int which, int requestCode) {
        onDialogConfirmed(dialog, which, requestCode);
    }

    default void onDialogConfirmed(DialogInterface dialog, int which, int requestCode) {
        onDialogAction(dialog, which, requestCode);
    }

    default void onDialogAction(DialogInterface dialog, int which, int requestCode) {
        onDialogClick(dialog, which, requestCode);
    }

    default void onNegativeClick(DialogInterface dialog, int which, int requestCode) {
        onDialogNegative(dialog, which, requestCode);
    }

    default void onDialogNegative(DialogInterface dialog, int which, int requestCode) {
        onDialogNegativeClick(dialog, which, requestCode);
    }

    default void onDialogNegativeClick(DialogInterface dialog, int which, int requestCode) {
        onDialogCancelClick(dialog, which, requestCode);
    }

    default void onDialogCancelClick(DialogInterface dialog, int which, int requestCode) {
        onDialogAltAction(dialog, which, requestCode);
    }

    default void onDialogAltAction(DialogInterface dialog, int which, int requestCode) {
        onDialogCancel(dialog, which, requestCode);
    }

    default void onDialogCancel(DialogInterface dialog, int which, int requestCode) {
        onDialogClick(dialog, which, requestCode);
    }

    default void onDialogClick(DialogInterface dialog, int which, int requestCode) {
        onDialogButtonClick(dialog, which, requestCode);
    }

    default void onDialogButtonClick(DialogInterface dialog, int which, int requestCode) {
        onDialogButtonClicked(dialog, which, requestCode);
    }

    default void onDialogButtonClicked(DialogInterface dialog, int which, int requestCode) {
    }
}
