/*
 * Makes the tab argument parcelable by writing the enum constant's name as one string and
 * rebuilding the constant with valueOf.
 */
package calnelin;

import android.os.Parcel;

import calnelin.CalneLinScreen.NonAuthTab;

final class TypedNonAuthParamsValue extends TypedNonAuthParams {
    public static final Creator<TypedNonAuthParamsValue> CREATOR = new Creator<TypedNonAuthParamsValue>() {
        public TypedNonAuthParamsValue createFromParcel(Parcel in) {
            // Reads back the name written by writeToParcel, so "CHAT" becomes CHAT. Renaming a
            // constant makes valueOf throw IllegalArgumentException for parcels written under the
            // old name.
            return new TypedNonAuthParamsValue(NonAuthTab.valueOf(in.readString()));
        }

        public TypedNonAuthParamsValue[] newArray(int size) {
            return new TypedNonAuthParamsValue[size];
        }
    };

    TypedNonAuthParamsValue(NonAuthTab type) {
        super(type);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type().name());
    }
}
