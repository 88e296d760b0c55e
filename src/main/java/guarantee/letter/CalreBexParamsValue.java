/*
 * Parcelable form of the params: writeToParcel stores only the request letter id as one long, and
 * CREATOR reads that long back into a new instance. The two must keep the same single field in the
 * same order.
 */
package guarantee.letter;

import android.os.Parcel;
import android.os.Parcelable;

final class CalreBexParamsValue extends BaseCalreBexParams {
    CalreBexParamsValue(long requestLetterId) {
        super(requestLetterId);
    }

    public static final Parcelable.Creator<CalreBexParamsValue> CREATOR = new Parcelable.Creator<CalreBexParamsValue>() {
        @Override
        public CalreBexParamsValue createFromParcel(Parcel in) {
            return new CalreBexParamsValue(in.readLong());
        }

        @Override
        public CalreBexParamsValue[] newArray(int size) {
            return new CalreBexParamsValue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(getRequestLetterId());
    }
}
