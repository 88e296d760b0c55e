/*
 * Fills FeedbackFragment's eight view fields from the inflated layout after the base binding runs,
 * and wires the send button to buttonClick. unbind clears the fields, detaches the click listener
 * and then lets the base binding unbind; a second unbind throws IllegalStateException.
 */
package ru.brabetix.app.presentation.feedback;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.dialog.BaseBottomDialogFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FeedbackFragment_ViewBinding extends BaseBottomDialogFragment_ViewBinding {
    private FeedbackFragment target;

    private View actionView;

    public FeedbackFragment_ViewBinding(FeedbackFragment target, View source) {
        super(target, source);

        this.target = target;

        target.messageLayout = Utils.findRequiredViewAsType(source, R.id.tilFeedbackMessage, "field 'messageLayout'", TextInputLayout.class);
        target.emailLayout = Utils.findRequiredViewAsType(source, R.id.tilFeedbackEmail, "field 'emailLayout'", TextInputLayout.class);
        target.textMessage = Utils.findRequiredViewAsType(source, R.id.etFeedbackMessage, "field 'textMessage'", AppCompatEditText.class);
        target.textEmail = Utils.findRequiredViewAsType(source, R.id.etFeedbackEmail, "field 'textEmail'", AppCompatEditText.class);
        View view;
        // The button view is looked up once and serves both as the field and as the click source;
        // if it is absent, the error names both uses.
        view = Utils.findRequiredView(source, R.id.btnSendFeedback, "field 'actionSendFeedback' and method 'buttonClick'");
        target.actionSendFeedback = Utils.castView(view, R.id.btnSendFeedback, "field 'actionSendFeedback'", MaterialButton.class);
        // Kept so unbind can remove the click listener after target's fields are cleared.
        actionView = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on a
        // later main-thread pass, so rapid taps do not call buttonClick repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buttonClick();
            }
        });
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.tvErrorFeedback, "field 'errorMessage'", TextView.class);
        target.errorEmail = Utils.findRequiredViewAsType(source, R.id.tvErrorEmail, "field 'errorEmail'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        FeedbackFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageLayout = null;
        target.emailLayout = null;
        target.textMessage = null;
        target.textEmail = null;
        target.actionSendFeedback = null;
        target.errorMessage = null;
        target.errorEmail = null;
        target.progressBar = null;

        // Removing the listener drops the button's reference to the anonymous class, which holds
        // the fragment.
        actionView.setOnClickListener(null);
        actionView = null;
        super.unbind();
    }
}
