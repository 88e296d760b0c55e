/*
 * Parcelable form of the specialization parameters, writing the id as a long and the clinic flag
 * as an int.
 */
package specialization;

import android.os.Parcel;

final class SpecializationParamsParcel extends SpecializationParamsBase{
    public static final Creator<SpecializationParamsParcel> CREATOR = new Creator<SpecializationParamsParcel>() {
        @Override
        public SpecializationParamsParcel createFromParcel(Parcel source) {
            // Arguments are evaluated left to right, so the long is read before the int, matching
            // the write order; only 1 reads as true.
            return new SpecializationParamsParcel(
                    source.readLong(),
                    (source.readInt() == 1)
            );
        }

        @Override
        public SpecializationParamsParcel[] newArray(int size) {
            return new SpecializationParamsParcel[size];
        }
    };

    SpecializationParamsParcel(long id, boolean isClinic) {
        super(id, isClinic);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(getId());
        dest.writeInt((isClinic()) ? 1 : 0);
    }
}
