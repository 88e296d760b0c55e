/*
 * Concrete, Parcelable InputCodeParams. writeToParcel and CREATOR use the same field order:
 * surveyId, switchToChat, visitParams, needVisitsScreen, blockedPolicyId. Booleans travel as the
 * ints 1 and 0. Reordering one side without the other misreads every field after the change.
 */
package app.inputcode;

import android.os.Parcel;
import android.os.Parcelable;

import visit.VisitScreen;

final class ParcelableInputCodeParams extends AutoValue_InputCodeParams {

    public static final Parcelable.Creator<ParcelableInputCodeParams> CREATOR = new Parcelable.Creator<ParcelableInputCodeParams>() {
        @Override
        public ParcelableInputCodeParams createFromParcel(Parcel in) {
            return new ParcelableInputCodeParams(
                    in.readLong(),
                    in.readInt() == 1,
                    in.readParcelable(InputCodeScreen.InputCodeParams.class.getClassLoader()),
                    in.readInt() == 1,
                    in.readLong()
            );
        }

        @Override
        public ParcelableInputCodeParams[] newArray(int size) {
            return new ParcelableInputCodeParams[size];
        }
    };

    ParcelableInputCodeParams(
            long surveyId,
            boolean switchToChat,
            VisitScreen.VisitParams visitParams,
            boolean needVisitsScreen, long blockedPolicyId
    ) {
        super(surveyId, switchToChat, visitParams, needVisitsScreen, blockedPolicyId);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the written fields contain no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(getSurveyId());
        parcel.writeInt(isSwitchToChat() ? 1 : 0);
        parcel.writeParcelable(getVisitParams(), i);
        parcel.writeInt(isNeedVisitsScreen() ? 1 : 0);
        parcel.writeLong(getBlockedPolicyId());
    }
}
