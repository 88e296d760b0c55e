/*
 * Gives VisitsParams its parcel form. writeToParcel writes the flag as an int and then the nested
 * VisitParams. CREATOR reads them back in the same order and passes them through the VisitsParams
 * constructor, which rejects a null nested value.
 */
package app.visits2;

import android.os.Parcel;
import android.os.Parcelable;

import visit.VisitScreen;

final class ParcelableVisitsParams extends VisitsParams {

    ParcelableVisitsParams(boolean launchVisitOnPolicyFail, VisitScreen.VisitParams visitScreenParams) {
        super(launchVisitOnPolicyFail, visitScreenParams);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reads must mirror this order. The flag is written as 1 or 0, and createFromParcel treats
        // only 1 as true.
        dest.writeInt(isVisitWrongPolicyDialog() ? 1 : 0);
        dest.writeParcelable(getVisitScreenParams(), flags);
    }

    public static final Parcelable.Creator<ParcelableVisitsParams> CREATOR =
        new Parcelable.Creator<ParcelableVisitsParams>() {

            @Override
            public ParcelableVisitsParams createFromParcel(Parcel in) {
                return new ParcelableVisitsParams(
                    in.readInt() == 1,
                    in.readParcelable(VisitsScreen.VisitsScreenParams.class.getClassLoader()));
            }

            @Override
            public ParcelableVisitsParams[] newArray(int size) {
                return new ParcelableVisitsParams[size];
            }
        };
}
