/*
 * Parcelable form of ParamsValue that lets Params travel in Android bundles. writeToParcel and
 * CREATOR must stay in step: both handle the request type as its enum name first, then the clinic
 * id as a long.
 */
package calrebex;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.guarantee.ReceptionRecord;

final class ParamsParcel extends ParamsValue implements Parcelable {

    ParamsParcel(
        ReceptionRecord.ReceptionType requestType,
        long clinicId
    ) {
        super(requestType, clinicId);
    }

    public static final Creator<ParamsParcel> CREATOR =
        new Creator<ParamsParcel>() {
            @Override
            public ParamsParcel createFromParcel(Parcel in) {
                // Reads in the same order writeToParcel wrote. Enum.valueOf throws
                // IllegalArgumentException if the stored name matches no ReceptionType constant.
                return new ParamsParcel(
                    Enum.valueOf(
                        ReceptionRecord.ReceptionType.class,
                        in.readString()),
                    in.readLong());
            }

            @Override
            public ParamsParcel[] newArray(int size) {
                return new ParamsParcel[size];
            }
        };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Stores the constant name rather than the ordinal, so reordering the enum constants does
        // not change what is read back.
        dest.writeString(this.getRequestType().name());
        dest.writeLong(this.getClinicId());
    }
}
