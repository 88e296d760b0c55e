package priberex;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.guarantee.ReceptionRecord.ReceptionType;

/**
 * Parcelable form of the guarantee parameters. writeToParcel stores the enum name and then the
 * flag as an int, and CREATOR reads them in that order.
 */
final class GuaranteeParamsParcel extends GuaranteeParamsValue {

    public static final Parcelable.Creator<GuaranteeParamsParcel> CREATOR = new Parcelable.Creator<GuaranteeParamsParcel>() {

        @Override
        public GuaranteeParamsParcel createFromParcel(Parcel source) {
            // 1 is read as true and any other int as false; a name missing from ReceptionType
            // makes valueOf throw IllegalArgumentException.
            return new GuaranteeParamsParcel(ReceptionType.valueOf(source.readString()), source.readInt() == 1);
        }

        @Override
        public GuaranteeParamsParcel[] newArray(int size) {
            return new GuaranteeParamsParcel[size];
        }
    };

    GuaranteeParamsParcel(ReceptionType requestType, boolean allowMultipleCheck) {
        super(requestType, allowMultipleCheck);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.getRequestType().name());
        // Parcel has no boolean write here, so the flag travels as 1 or 0.
        parcel.writeInt(this.isAllowMultipleCheck() ? 1 : 0);
    }
}
