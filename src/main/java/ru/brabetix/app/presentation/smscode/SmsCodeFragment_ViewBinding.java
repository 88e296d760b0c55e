/*
 * Wires SmsCodeFragment's six views from the inflated layout and routes taps on the send-again
 * view to sendAgainClick. The base bindings are created first. unbind clears the fields, removes
 * the click listener and then releases the parent bindings, and it may run only once.
 */
package ru.brabetix.app.presentation.smscode;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import codeinput.CodeInputView;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

public final class SmsCodeFragment_ViewBinding extends BaseFragment_ViewBinding {
    private SmsCodeFragment target;

    /**
     * Holds the raw send-again view so unbind can still remove its click listener after the
     * target's field has been nulled.
     */
    private View sendAgainView;

    public SmsCodeFragment_ViewBinding(final SmsCodeFragment target, View source) {
        super(target, source);
        this.target = target;

        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.smsCode = Utils.findRequiredViewAsType(source, R.id.sms_code, "field 'smsCode'", CodeInputView.class);
        target.counter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'counter'", TextView.class);
        View view;
        // One lookup serves both the field and the click handler, which is why the error text
        // names both.
        view = Utils.findRequiredView(source, R.id.send_again, "field 'sendAgain' and method 'sendAgainClick'");
        target.sendAgain = Utils.castView(view, R.id.send_again, "field 'sendAgain'", TextView.class);
        sendAgainView = view;
        // DebouncingOnClickListener, from ButterKnife, ignores rapid repeated taps, so a double
        // tap does not call sendAgainClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendAgainClick();
            }
        });
        target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", TextView.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        SmsCodeFragment target = this.target;
        // target is nulled below, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phone = null;
        target.smsCode = null;
        target.counter = null;
        target.sendAgain = null;
        target.error = null;
        target.progress = null;

        // The anonymous listener captures the fragment, so it is removed here to drop that
        // reference from the view.
        sendAgainView.setOnClickListener(null);
        sendAgainView = null;

        super.unbind();
    }
}
