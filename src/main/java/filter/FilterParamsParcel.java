/*
 * Parcelable form of the filter screen parameters. It writes the int id and then the enum name,
 * and CREATOR reads them back in the same order to rebuild an instance.
 */
package filter;

import android.os.Parcel;
import android.os.Parcelable;

import app.filter.state.FilterType;

final class FilterParamsParcel extends FilterParamsValue {

    public static final Parcelable.Creator<FilterParamsParcel> CREATOR = new Parcelable.Creator<FilterParamsParcel>() {

        @Override
        public FilterParamsParcel createFromParcel(Parcel source) {
            // valueOf throws IllegalArgumentException when the stored name is not a current
            // FilterType constant.
            return new FilterParamsParcel(source.readInt(), FilterType.valueOf(source.readString()));
        }

        @Override
        public FilterParamsParcel[] newArray(int size) {
            return new FilterParamsParcel[size];
        }
    };

    FilterParamsParcel(int filterId, FilterType filterType) {
        super(filterId, filterType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.getFilterId());
        // The enum is stored by name, not ordinal, so reordering constants does not change how
        // stored parcels are read.
        parcel.writeString(this.getFilterType().name());
    }
}
