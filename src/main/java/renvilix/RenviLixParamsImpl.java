/*
 * Parcelable Params that writes the ReceptionType as its constant name and rebuilds it with
 * valueOf. A parcel holding a name that is not one of the enum's constants makes valueOf throw
 * IllegalArgumentException.
 */
package renvilix;

import android.os.Parcel;

import app.data.guarantee.ReceptionRecord;

final class RenviLixParamsImpl extends RenviLixParams {

    RenviLixParamsImpl(ReceptionRecord.ReceptionType requestType) {
        super(requestType);
    }

    public static final Creator<RenviLixParamsImpl> CREATOR = new Creator<RenviLixParamsImpl>() {
        @Override
        public RenviLixParamsImpl createFromParcel(Parcel in) {
            return new RenviLixParamsImpl(ReceptionRecord.ReceptionType.valueOf(in.readString()));
        }

        @Override
        public RenviLixParamsImpl[] newArray(int size) {
            return new RenviLixParamsImpl[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as name(), which CREATOR reads back through valueOf.
        dest.writeString(requestType().name());
    }

}
