/*
 * Parcelable form of MainTabScreen.Params. writeToParcel stores the tab type and then the user
 * status as enum constant names, and CREATOR reads them back in that same order with Enum.valueOf.
 * The two orders must match. A stored name that no longer matches any constant makes valueOf
 * throw.
 */
package app.presentation.maintab;

import android.os.Parcel;

import app.presentation.maintab.MainTabScreen.MainTab;
import app.util.UserStatus;

final class ParamsParcelable extends ParamsValue {

    ParamsParcelable(
            MainTab type,
            UserStatus userStatus) {
        super(type, userStatus);
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<ParamsParcelable> CREATOR = new Creator<ParamsParcelable>() {
        @Override
        public ParamsParcelable createFromParcel(Parcel in) {
            // For example, writing MainTab.CLINIC stores the string "CLINIC", which valueOf turns
            // back into CLINIC.
            return new ParamsParcelable(Enum.valueOf(MainTab.class, in.readString()),
                    Enum.valueOf(UserStatus.class, in.readString()));
        }

        @Override
        public ParamsParcelable[] newArray(int size) {
            return new ParamsParcelable[size];
        }
    };

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type().name());
        dest.writeString(userStatus().name());
    }

}
