/*
 * Adds Android Parcel support to BriroDorParams. writeToParcel writes the tab position as an int
 * and then the nested visits params as a Parcelable, and CREATOR reads them back in that same
 * order.
 */
package visits3;

import android.os.Parcel;
import android.os.Parcelable;

import app.visits2.VisitsScreen;

@SuppressWarnings("ALL")
final class ParcelableBriroDorParams extends AutoBriroDorParams {

    public static final Parcelable.Creator<ParcelableBriroDorParams> CREATOR = new Parcelable.Creator<ParcelableBriroDorParams>() {
        @Override
        public ParcelableBriroDorParams createFromParcel(Parcel in) {
            return new ParcelableBriroDorParams(
                in.readInt(),
                in.readParcelable(BriroDorScreen.BriroDorParams.class.getClassLoader())
            );
        }

        @Override
        public ParcelableBriroDorParams[] newArray(int size) {
            return new ParcelableBriroDorParams[size];
        }
    };

    ParcelableBriroDorParams(int tabPosition, VisitsScreen.VisitsScreenParams visitsScreenParams) {
        super(tabPosition, visitsScreenParams);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.getTabPosition());
        dest.writeParcelable(this.getVisitsScreenParams(), flags);
    }

}
