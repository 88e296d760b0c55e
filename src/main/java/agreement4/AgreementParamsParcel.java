/*
 * Parcelable form of the agreement params: writeToParcel writes info, version and the onboarding
 * flag as an int, and CREATOR reads them back in that same order, which both sides must keep.
 */
package agreement4;

import android.os.Parcel;

final class AgreementParamsParcel extends AgreementParamsValue {
    public static final Creator<AgreementParamsParcel> CREATOR = new Creator<AgreementParamsParcel>() {
        @Override
        public AgreementParamsParcel createFromParcel(Parcel source) {
            // Only 1 reads back as true; a null string read here fails in the superclass
            // constructor's null checks.
            return new AgreementParamsParcel(source.readString(), source.readString(), source.readInt() == 1);
        }

        @Override
        public AgreementParamsParcel[] newArray(int size) {
            return new AgreementParamsParcel[size];
        }
    };

    AgreementParamsParcel(String info, String version, boolean needOnboarding) {
        super(info, version, needOnboarding);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getInfo());
        dest.writeString(getVersion());
        dest.writeInt(isNeedOnboarding() ? 1 : 0);
    }
}
