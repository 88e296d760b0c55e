/*
 * Makes the SMS code params Parcelable. writeToParcel stores the phone through TextUtils and the
 * flag as an int 1 or 0. CREATOR reads them back in the same order into a new instance.
 */
package smscode3;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

final class SmsCodeParamsParcelable extends SmsCodeParamsBase {

    public static final Parcelable.Creator<SmsCodeParamsParcelable> CREATOR = new Parcelable.Creator<SmsCodeParamsParcelable>() {
        @Override
        public SmsCodeParamsParcelable createFromParcel(Parcel in) {
            return new SmsCodeParamsParcelable(
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in),
                in.readInt() == 1);
        }

        @Override
        public SmsCodeParamsParcelable[] newArray(int size) {
            return new SmsCodeParamsParcelable[size];
        }
    };

    SmsCodeParamsParcelable(CharSequence phone, 
                            boolean registration) {
        super(phone, registration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in createFromParcel: phone first, then the flag.
        TextUtils.writeToParcel(getPhone(), dest, flags);
        dest.writeInt(getRegistration() ? 1 : 0);
    }
}
