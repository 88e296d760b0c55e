/*
 * Parcelable form of the clinic-list params, produced by the builder. writeToParcel and CREATOR
 * must use the same order: the filter id, then the flag stored as the int 1 or 0, then the click
 * action as a nested Parcelable.
 */
package privoro;

import android.os.Parcel;

import action.ClickAction;

final class ParamsParcelable extends ParamsImpl {

    ParamsParcelable(int filterId, boolean pinButtonVisibility, ClickAction action) {
        super(filterId, pinButtonVisibility, action);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getFilterId());
        dest.writeInt(isPinButtonVisible() ? 1 : 0);
        dest.writeParcelable(getOnItemClickAction(), flags);
    }

    public static final Creator<ParamsParcelable> CREATOR = new Creator<ParamsParcelable>() {
        @Override
        public ParamsParcelable createFromParcel(Parcel in) {
            // The click action is read with the Params class loader. A null action read back makes
            // the super constructor throw.
            return new ParamsParcelable(in.readInt(), in.readInt() == 1, in.readParcelable(ClinicsListScreen.Params.class.getClassLoader()));
        }

        @Override
        public ParamsParcelable[] newArray(int size) {
            return new ParamsParcelable[size];
        }
    };
}
