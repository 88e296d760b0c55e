/*
 * Adds Parcelable support to RecoveryParams, with the phone as the only value written. CREATOR
 * reads it back into a new instance, and that constructor throws NullPointerException if the
 * parcel held a null string.
 */
package app.recovery;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelableRecoveryParams extends RecoveryParams {

    ParcelableRecoveryParams(String phone) {
        super(phone);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getPhone());
    }

    public static final Parcelable.Creator<ParcelableRecoveryParams> CREATOR =
        new Parcelable.Creator<ParcelableRecoveryParams>() {

            @Override
            public ParcelableRecoveryParams createFromParcel(Parcel in) {
                return new ParcelableRecoveryParams(
                    in.readString());
            }

            @Override
            public ParcelableRecoveryParams[] newArray(int size) {
                return new ParcelableRecoveryParams[size];
            }
        };
}
