/*
 * Binds the close button of FeedbackThanksFragment to its buttonClick method through ButterKnife
 * and keeps the button so unbind can detach the listener. The parent binding handles whatever the
 * base dialog binds.
 */
package ru.brabetix.app.presentation.feedback.thnksview;

import android.view.View;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.dialog.BaseBottomDialogFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FeedbackThanksFragment_ViewBinding extends BaseBottomDialogFragment_ViewBinding {
    private FeedbackThanksFragment target;

    private View closeButton;

    public FeedbackThanksFragment_ViewBinding(final FeedbackThanksFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnFeedbackClose, "method 'buttonClick'");
        closeButton = view;
        // DebouncingOnClickListener drops a click that comes right after an earlier one, so a
        // quick double tap calls dismiss once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.buttonClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws here instead of failing on the button that is already null.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.closeButton.setOnClickListener(null);
            this.closeButton = null;
            super.unbind();
            return;
        }
    }
}
