/*
 * Parcelable form of the visit params. writeToParcel writes the two ids, the payment state name,
 * the date and the page. CREATOR reads the same five values back in the same order.
 */
package visit;

import android.os.Parcel;
import android.os.Parcelable;

import payment3.PaymentState;

final class VisitParamsParcelable extends VisitParamsBase {

    public static final Parcelable.Creator<VisitParamsParcelable> CREATOR =
            new Parcelable.Creator<VisitParamsParcelable>() {
                @Override
                public VisitParamsParcelable createFromParcel(Parcel in) {
                    return new VisitParamsParcelable(
                        in.readLong(),
                        in.readLong(),
                        Enum.valueOf(PaymentState.class, in.readString()),
                        in.readString(),
                        in.readInt()
                    );
                }

                @Override
                public VisitParamsParcelable[] newArray(int size) {
                    return new VisitParamsParcelable[size];
                }
            };

    VisitParamsParcelable(
            long idClinicNetwork,
            long idPolicy,
            PaymentState paymentState,
            String visitDate,
            int page) {
        super(idClinicNetwork, idPolicy, paymentState, visitDate, page);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must mirror createFromParcel: both ids, then the payment state, the date and
        // the page.
        dest.writeLong(getIdClinicNetwork());
        dest.writeLong(getIdPolicy());
        dest.writeString(getPaymentState().name());
        dest.writeString(getVisitDate());
        dest.writeInt(getPage());
    }
}
