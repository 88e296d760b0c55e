/*
 * Makes the registration value parcelable by writing the five CharSequences with
 * TextUtils.writeToParcel and reading them back with TextUtils.CHAR_SEQUENCE_CREATOR.
 */
package registration;

import android.os.Parcel;
import android.text.TextUtils;

final class PersonRegistrationParamsValue extends PersonRegistrationParams {
    public static final Creator<PersonRegistrationParamsValue> CREATOR = new Creator<PersonRegistrationParamsValue>() {
        public PersonRegistrationParamsValue createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the five reads fill surname, name,
            // secondName, birth and policyNumber in the order writeToParcel wrote them. Reordering
            // either side swaps fields silently.
            return new PersonRegistrationParamsValue(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in));
        }

        public PersonRegistrationParamsValue[] newArray(int size) {
            return new PersonRegistrationParamsValue[size];
        }
    };

    PersonRegistrationParamsValue(CharSequence surname, CharSequence name, CharSequence secondName, CharSequence birth, CharSequence policyNumber) {
        super(surname, name, secondName, birth, policyNumber);
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the parcel format and must match createFromParcel.
     */
    public void writeToParcel(Parcel dest, int flags) {
        TextUtils.writeToParcel(this.surname(), dest, flags);
        TextUtils.writeToParcel(this.name(), dest, flags);
        TextUtils.writeToParcel(this.secondName(), dest, flags);
        TextUtils.writeToParcel(this.birth(), dest, flags);
        TextUtils.writeToParcel(this.policyNumber(), dest, flags);
    }
}
