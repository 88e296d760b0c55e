/*
 * Binds the contacts fragment's views and click handlers by id, after the base binding has looked
 * up the toolbar views. Each required lookup throws an exception naming the field or method if the
 * layout lacks the id or the view has the wrong type. The three clickable views are kept so unbind
 * can detach their listeners. unbind clears every bound field, drops the listeners, then lets the
 * base binding clear the toolbar fields; a second unbind throws.
 */
package ru.brabetix.app.presentation.contacts;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class ContactsFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ContactsFragment target;

    private View target0;

    private View target1;

    private View target2;

    public ContactsFragment_ViewBinding(ContactsFragment target, View source) {
        // The base constructor runs first and fills toolbar and toolbarTitle, which may be null
        // because those lookups are optional.
        super(target, source);
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field \'title\'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field \'address\'", TextView.class);
        target.addressGroup = Utils.findRequiredViewAsType(source, R.id.address_group, "field \'addressGroup\'", RelativeLayout.class);
        target.scheduleGroup = Utils.findRequiredViewAsType(source, R.id.schedule_group, "field \'scheduleGroup\'", RelativeLayout.class);
        target.schedule = Utils.findRequiredViewAsType(source, R.id.schedule, "field \'schedule\'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field \'progressBar\'", FrameLayout.class);
        // The phone view is both a bound field and a click target, so it is looked up once untyped
        // and then cast. The description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.add_number, "field \'slNumber\' and method \'slNumberClick\'");
        target.slNumber = Utils.castView(view, R.id.add_number, "field \'slNumber\'", TextView.class);
        target0 = view;
        // The debouncing listener ignores further clicks on debounced views until the main thread
        // re-enables them, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.slNumberClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.email, "field \'slMail\' and method \'emailClick\'");
        target.slMail = Utils.castView(view, R.id.email, "field \'slMail\'", TextView.class);
        target1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.emailClick();
            }
        });

        target.slContent = Utils.findRequiredViewAsType(source, R.id.sl_content, "field \'slContent\'", ViewGroup.class);
        // The call button has no field; only its listener is attached, and target2 keeps the view
        // so unbind can reach it.
        view = Utils.findRequiredView(source, R.id.call_button, "method \'callButtonClick\'");
        target2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.callButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        ContactsFragment target = this.target;

        // Guards against unbinding twice; the first call nulls the target reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.title = null;
        target.address = null;
        target.addressGroup = null;
        target.scheduleGroup = null;
        target.schedule = null;
        target.progressBar = null;
        target.slNumber = null;
        target.slMail = null;
        target.slContent = null;
        // Removing the listeners means the views no longer hold the fragment through the anonymous
        // listener classes.
        target0.setOnClickListener(null);
        target0 = null;
        target1.setOnClickListener(null);
        target1 = null;
        target2.setOnClickListener(null);
        target2 = null;
        super.unbind();
    }
}
