package app.clinicdetails;

/**
 * Click callbacks for contact rows, identified by adapter position rather than by the item itself.
 */
public interface ContactsListener {
    void onPhoneClick(final int position);

    void onSiteClick(final int position);
}
