package app.clinicdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.clinicdetails.adapter.contacts.ContactsViewHolder;

import w6.b_2;

import detailitems.ClinicDetailItem;

public final class ContactsAdapter
        extends b_2<ClinicContacts, ClinicDetailItem, ContactsViewHolder> {
    private final ContactsListener callbacks;

    public ContactsAdapter(ContactsListener callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    protected boolean h(ClinicDetailItem item, List<ClinicDetailItem> items, int position) {
        return item instanceof ClinicContacts;
    }

    @Override
    protected void j(ClinicContacts item, ContactsViewHolder holder, List<Object> payloads) {
        holder.bind(item);
    }

    @Override
    protected ContactsViewHolder c(ViewGroup parent) {
        // The parent supplies layout params. attachToRoot is false so the view isn't added to the
        // parent here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clinic_contacts, parent, false);
        // Every holder shares the one listener passed to the constructor.
        return new ContactsViewHolder(view, callbacks);
    }
}
