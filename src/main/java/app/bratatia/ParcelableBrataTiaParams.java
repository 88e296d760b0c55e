/*
 * Makes BrataTiaParams parcelable. writeToParcel stores the two flags as ints and then the title
 * resource id. CREATOR rebuilds an instance by reading the three ints back. A Parcel carries no
 * field names, so the write order and the read order must stay identical.
 */
package app.bratatia;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableBrataTiaParams extends BrataTiaParams {

    ParcelableBrataTiaParams(boolean backIsLogout, boolean navigationEnabled, int titleResId) {
        super(backIsLogout, navigationEnabled, titleResId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // createFromParcel reads the values back in this same order.
        dest.writeInt(getBackIsLogout() ? 1 : 0);
        dest.writeInt(getNavigationEnabled() ? 1 : 0);
        dest.writeInt(getTitleResId());
    }

    public static final Parcelable.Creator<ParcelableBrataTiaParams> CREATOR =
        new Parcelable.Creator<ParcelableBrataTiaParams>() {

            @Override
            public ParcelableBrataTiaParams createFromParcel(Parcel in) {
                // Java evaluates arguments left to right, so the three reads fill backIsLogout,
                // navigationEnabled and titleResId in that order. Only the value 1 counts as true.
                return new ParcelableBrataTiaParams(
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt());
            }

            @Override
            public ParcelableBrataTiaParams[] newArray(int size) {
                return new ParcelableBrataTiaParams[size];
            }
        };
}
