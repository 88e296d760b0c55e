/*
 * Adapter delegate that renders ClinicContacts entries of a ClinicDetailItem list with a
 * ContactsViewHolder inflated from the clinic contacts layout. Every holder gets the same
 * ContactsListener, and binding passes the item to its holder.
 */
package app.clinicdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.brabetix.R;
import ru.brabetix.app.presentation.clinicdetails.adapter.contacts.ContactsViewHolder;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import clinicdetails.ClinicDetailItem;

public final class ContactsAdapter
        extends AbsListItemAdapterDelegate<ClinicContacts, ClinicDetailItem, ContactsViewHolder> {
    private final ContactsListener callbacks;

    public ContactsAdapter(ContactsListener callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    protected boolean isForViewType(ClinicDetailItem item, List<ClinicDetailItem> items, int position) {
        // Checks the item's type directly; other ClinicDetailItem types are left to other
        // delegates.
        return item instanceof ClinicContacts;
    }

    @Override
    protected void onBindViewHolder(ClinicContacts item, ContactsViewHolder holder, List<Object> payloads) {
        holder.bind(item);
    }

    @Override
    protected ContactsViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false, so RecyclerView, not the inflater, adds the view to the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clinic_contacts, parent, false);
        return new ContactsViewHolder(view, callbacks);
    }
}
