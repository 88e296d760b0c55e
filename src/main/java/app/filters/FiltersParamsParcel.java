/*
 * Makes the filters parameters Parcelable by writing the single filterId as an int and rebuilding
 * the object from that int in CREATOR. writeToParcel and createFromParcel must write and read the
 * same values in the same order.
 */
package app.filters;

import android.os.Parcel;
import android.os.Parcelable;

final class FiltersParamsParcel extends FiltersParamsValue {
    public static final Parcelable.Creator<FiltersParamsParcel> CREATOR = new Parcelable.Creator<FiltersParamsParcel>() {
        @Override
        public FiltersParamsParcel createFromParcel(Parcel parcel) {
            return new FiltersParamsParcel(parcel.readInt());
        }

        @Override
        public FiltersParamsParcel[] newArray(int size) {
            return new FiltersParamsParcel[size];
        }
    };

    FiltersParamsParcel(int filterId) {
        super(filterId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(getFilterId());
    }
}
