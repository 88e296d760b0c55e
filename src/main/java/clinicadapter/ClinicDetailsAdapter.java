/*
 * Feeds the clinic detail rows to a RecyclerView through AsyncListDifferDelegationAdapter, which
 * works out the changes between the old and new lists off the main thread using diffCallback. Each
 * row type is drawn by one of the delegates registered in the constructor. Delegates built with
 * this adapter report clicks by position; the adapter looks up that row, casts it to the expected
 * row class and passes its value on to the ClinicDetailsView. The other delegates hold the view
 * itself and call it directly.
 */
package clinicadapter;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import app.clinicdetails.ClinicContacts;
import app.clinicdetails.ContactsAdapter;
import app.clinicdetails.ContactsListener;
import app.clinicdetails2.ClinicDetailsView;
import clinic.ClinicStationAdapter;
import clinic.garroria.GarroRiaAdapter;
import clinicdetails.ClinicDetailItem;
import clinicinfo.ClinicAdditionalInfoAdapter;
import clinicinfo2.ClinicDetailsInfo;
import clinicinfo2.ClinicInfoAdapter;
import clinicinfo2.ClinicInfoListener;
import dalrovel.DalroVelRequestButtonAdapter;
import elvaria.ElvaRiaAdapter;
import lansario.LansaRioAdapterDelegate;
import moreinchapter.MoreInChapterAdapter;
import subheading.SubheadingDelegate;

/**
 * The rows of the clinic details list (on the map sheet and on the details screen). Row clicks
 * that carry only a position are turned into ClinicDetailsView calls here.
 */
public final class ClinicDetailsAdapter extends AsyncListDifferDelegationAdapter<ClinicDetailItem>
        implements ClinicInfoListener, ContactsListener {

    private static final DiffUtil.ItemCallback<ClinicDetailItem> diffCallback =
            new DiffUtil.ItemCallback<ClinicDetailItem>() {
                @Override
                public boolean areItemsTheSame(ClinicDetailItem oldItem, ClinicDetailItem newItem) {
                    // Rows are matched by class alone, so a new ClinicContacts row replacing an
                    // old one counts as the same row changing, not as one removed and one
                    // inserted; two rows of one class in a list are matched by class only.
                    return oldItem.getClass() == newItem.getClass();
                }

                @Override
                @SuppressLint("DiffUtilEquals")
                public boolean areContentsTheSame(ClinicDetailItem oldItem, ClinicDetailItem newItem) {
                    // Relies on each row class defining value equality; otherwise every list
                    // submitted would rebind every row.
                    return oldItem.equals(newItem);
                }
            };

    private final ClinicDetailsView listener;

    public ClinicDetailsAdapter(ClinicDetailsView listener) {
        super(diffCallback);
        this.listener = listener;
        // A row is drawn by the delegate that reports it can show that row's type, and the order
        // of registration fixes the view type numbers.
        delegatesManager
                .addDelegate(new ClinicInfoAdapter(this))
                .addDelegate(new LansaRioAdapterDelegate(listener))
                .addDelegate(new DalroVelRequestButtonAdapter(listener))
                .addDelegate(new SubheadingDelegate())
                .addDelegate(new GarroRiaAdapter())
                .addDelegate(new MoreInChapterAdapter(listener))
                .addDelegate(new ClinicStationAdapter())
                .addDelegate(new ElvaRiaAdapter())
                .addDelegate(new ContactsAdapter(this))
                .addDelegate(new ClinicAdditionalInfoAdapter(listener));
    }

    @Override
    public void onInfoClick() {
        listener.close();
    }

    /**
     * The info row's route button reports its position; the route goes to that clinic.
     */
    @Override
    public void onRatingChange(int position) {
        // The position must point at a ClinicDetailsInfo row in the current list; any other row
        // makes this cast throw ClassCastException.
        listener.buildRoute(((ClinicDetailsInfo) getItems().get(position)).getLatLon());
    }

    @Override
    public void onPhoneClick(int position) {
        // Same lookup as above, but the row must be a ClinicContacts; its phone goes to the dialer
        // call and its site to openUrl below.
        listener.callPhone(((ClinicContacts) getItems().get(position)).phone());
    }

    @Override
    public void onSiteClick(int position) {
        listener.openUrl(((ClinicContacts) getItems().get(position)).site());
    }
}
