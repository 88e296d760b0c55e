/*
 * Dialog with ok and cancel buttons that reports the choice to its target fragment and cannot be
 * dismissed by back presses or outside taps. onCreate takes the target as the listener if it
 * implements DialogListener, onCreateView inflates the layout and binds the buttons, and each
 * click calls the listener with the target request code and then dismisses. Without a listener or
 * a dialog, clicks do nothing.
 */
package ru.brabetix.app.presentation.createcode.inputcode;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import dialogs.DialogListener;

import ru.brabetix.R;

public final class SkipDialog extends DialogFragment {
    private Unbinder unbinder;
    private DialogListener listener;

    public static SkipDialog newInstance() {
        return new SkipDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps cannot close it, so closing it takes one of the two
        // buttons.
        setCancelable(false);
        Fragment target = getTargetFragment();
        // The listener is looked up in onCreate, so a recreated dialog finds it again as long as
        // its target fragment is restored.
        if (target instanceof DialogListener)
            listener = (DialogListener) target;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title area; the feature has to be requested before the dialog's content is
        // set, which happens after onCreateDialog returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_skip_code, container, false);
        // The Unbinder is kept so that onDestroyView can detach the button listeners.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.ok)
    void okClick() {
        Dialog dialog = getDialog();
        if (listener != null && dialog != null) {
            // The listener runs before dismiss, which is why CreateCodeFragment posts its
            // follow-up so that it runs afterwards; which is always 0.
            listener.onDialogPositive(dialog, 0, getTargetRequestCode());
            dialog.dismiss();
        }
    }

    @OnClick(R.id.cancel)
    void cancelClick() {
        Dialog dialog = getDialog();
        if (listener != null && dialog != null) {
            listener.onDialogNegative(dialog, 0, getTargetRequestCode());
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // unbinder is null if onCreateView never ran.
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }
}
