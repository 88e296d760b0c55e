/*
 * Concrete params produced by the builder, adding Parcelable support. writeToParcel writes
 * clinicId, policyId, then the flag as an int, and CREATOR reads them back in that same order, so
 * the two must change together.
 */
package app.presentation.clinicparams;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableParams extends ParamsValue {

    ParcelableParams(long clinicId, long policyId, boolean showSearchBar) {
        super(clinicId, policyId, showSearchBar);
    }

    public static final Parcelable.Creator<ParcelableParams> CREATOR = new Parcelable.Creator<ParcelableParams>() {
        public ParcelableParams createFromParcel(Parcel parcel) {
            return new ParcelableParams(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt() == 1);
        }

        public ParcelableParams[] newArray(int size) {
            return new ParcelableParams[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(getClinicId());
        parcel.writeLong(getPolicyId());
        // The boolean travels as an int; createFromParcel treats only 1 as true.
        parcel.writeInt(isShowSearchBar() ? 1 : 0);
    }
}
