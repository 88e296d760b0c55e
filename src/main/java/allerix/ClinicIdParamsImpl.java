/*
 * Concrete Params that travels in a Parcel as one long; writeToParcel and CREATOR.createFromParcel
 * must keep this same single-field layout, or ids read back wrong.
 */
package allerix;

import android.os.Parcel;

final class ClinicIdParamsImpl extends ClinicIdParams {

    ClinicIdParamsImpl(long clinicId) {
        super(clinicId);
    }

    public static final Creator<ClinicIdParamsImpl> CREATOR = new Creator<ClinicIdParamsImpl>() {
        @Override
        public ClinicIdParamsImpl createFromParcel(Parcel in) {
            return new ClinicIdParamsImpl(
                    in.readLong()
            );
        }

        @Override
        public ClinicIdParamsImpl[] newArray(int size) {
            return new ClinicIdParamsImpl[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Read back by readLong in CREATOR.
        dest.writeLong(clinicId());
    }
}
