/*
 * Displays a clinic's phone number and website in one row and reports taps on either to a
 * ContactsListener. bind shows each value in the primary color when it is present, or shows a
 * placeholder in black text when it is empty. The click handlers pass the holder's adapter
 * position, not the contact data.
 */
package ru.brabetix.app.presentation.clinicdetails.adapter.contacts;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.clinicdetails.ClinicContacts;
import app.clinicdetails.ContactsListener;

import butterknife.BindView;
import butterknife.OnClick;

import app.util.TextFormatUtils;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.view.recyclerview.BaseViewHolder;

public final class ContactsViewHolder extends BaseViewHolder<ClinicContacts> {

    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.site)
    TextView site;
    private final ContactsListener listener;

    public ContactsViewHolder(View view, ContactsListener listener) {
        super(view);

        this.listener = listener;
    }

    @Override
    public void bind(ClinicContacts element) {
        // TextUtils.isEmpty is true for both null and "", so a missing site shows the empty_field
        // placeholder.
        if (!TextUtils.isEmpty(element.site())) {
            site.setText(TextFormatUtils.stripScheme(element.site()));
            // Each branch sets both the text and the color, since a reused holder would otherwise
            // keep the color of its previous element.
            site.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            site.setText(R.string.empty_field);
            site.setTextColor(ContextCompat.getColor(context, R.color.primary_black_text));
        }

        if (!TextUtils.isEmpty(element.phone())) {
            phoneNumber.setText(element.phone());
            phoneNumber.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            phoneNumber.setText(R.string.empty_field);
            phoneNumber.setTextColor(ContextCompat.getColor(context, R.color.primary_black_text));
        }
    }

    @OnClick(R.id.phone_number)
    void phoneNumberClick() {
        // getAdapterPosition returns NO_POSITION (-1) while the holder has no adapter position,
        // for example during a pending layout after a removal. Such clicks are dropped.
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION)
            listener.onPhoneClick(position);
    }

    @OnClick(R.id.site)
    void siteClick() {
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION)
            listener.onSiteClick(position);
    }
}
