/*
 * Binds the phone_number and site views of a ContactsViewHolder and makes each one clickable. Each
 * view is looked up once, cast into the holder's field, and given a debouncing listener that calls
 * the holder's click method. The views are kept here so unbind can remove the listeners after
 * clearing the holder's fields.
 */
package ru.brabetix.app.presentation.clinicdetails.adapter.contacts;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import ru.brabetix.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class ContactsViewHolder_ViewBinding implements Unbinder {
  private ContactsViewHolder target;

  private View phoneNumberView;

  private View siteView;

  public ContactsViewHolder_ViewBinding(final ContactsViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.phone_number, "field 'phoneNumber' and method 'phoneNumberClick'");
    // The view is found once and then cast. A missing id or a view that is not a TextView fails
    // with an exception whose description names both the field and the method.
    target.phoneNumber = Utils.castView(view, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    phoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneNumberClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.site, "field 'site' and method 'siteClick'");
    target.site = Utils.castView(view, R.id.site, "field 'site'", TextView.class);
    siteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.siteClick();
      }
    });
  }

  @Override
  public void unbind() {
    ContactsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneNumber = null;
    target.site = null;

    phoneNumberView.setOnClickListener(null);
    phoneNumberView = null;
    siteView.setOnClickListener(null);
    siteView = null;
  }
}
