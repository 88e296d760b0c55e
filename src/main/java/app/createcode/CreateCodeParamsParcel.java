/*
 * Makes CreateCodeParamsValue parcelable. writeToParcel writes the code, three flags as ints, two
 * longs and the nested VisitParams. CREATOR reads the values back in that order and passes them to
 * the constructor. A Parcel holds no field names, so adding or moving a field means changing both
 * places in the same way.
 */
package app.createcode;

import android.os.Parcel;
import android.os.Parcelable;

import visit.VisitScreen;

final class CreateCodeParamsParcel extends CreateCodeParamsValue {

    CreateCodeParamsParcel(String code, boolean isConfirm, boolean isConnected, boolean needVisitsScreen,
            long surveyId, long blockedPolicyId, VisitScreen.VisitParams visitParams) {
        super(code, isConfirm, isConnected, needVisitsScreen, surveyId, blockedPolicyId, visitParams);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // createFromParcel reads the values back in this same order.
        dest.writeString(getCode());
        dest.writeInt(isConfirm() ? 1 : 0);
        dest.writeInt(isConnected() ? 1 : 0);
        dest.writeInt(isNeedVisitsScreen() ? 1 : 0);
        dest.writeLong(getSurveyId());
        dest.writeLong(getBlockedPolicyId());
        // writeParcelable records the nested object's class name so readParcelable can find its
        // creator. A null VisitParams is written as null and is read back as null.
        dest.writeParcelable(getVisitParams(), flags);
    }

    public static final Parcelable.Creator<CreateCodeParamsParcel> CREATOR =
        new Parcelable.Creator<CreateCodeParamsParcel>() {

            @Override
            public CreateCodeParamsParcel createFromParcel(Parcel in) {
                // Reads follow the argument order, left to right: code, isConfirm, isConnected,
                // needVisitsScreen, surveyId, blockedPolicyId, visitParams. Only the value 1 reads
                // as true. The VisitParams class loader is passed so the nested object can be
                // resolved.
                return new CreateCodeParamsParcel(
                    in.readString(),
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readLong(),
                    in.readLong(),
                    in.readParcelable(VisitScreen.VisitParams.class.getClassLoader()));
            }

            @Override
            public CreateCodeParamsParcel[] newArray(int size) {
                return new CreateCodeParamsParcel[size];
            }
        };
}
