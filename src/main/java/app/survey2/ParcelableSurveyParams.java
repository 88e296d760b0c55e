/*
 * Adds Parcelable support to SurveyParams. writeToParcel flattens the five values, and CREATOR
 * rebuilds an instance from them. The rebuild goes back through the SurveyParams constructor,
 * which rejects a null visitParams.
 */
package app.survey2;

import android.os.Parcel;
import android.os.Parcelable;

import visit.VisitScreen;

final class ParcelableSurveyParams extends SurveyParams {

    ParcelableSurveyParams(long surveyId, boolean needVisitsScreen, boolean switchToChat, long blockedPolicyId, VisitScreen.VisitParams visitParams) {
        super(surveyId, needVisitsScreen, switchToChat, blockedPolicyId, visitParams);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match createFromParcel exactly: long, two int flags, long, then
        // the parcelable.
        dest.writeLong(getSurveyId());
        // Booleans travel as ints, and createFromParcel treats only 1 as true.
        dest.writeInt(isNeedVisitsScreen() ? 1 : 0);
        dest.writeInt(isSwitchToChat() ? 1 : 0);
        dest.writeLong(getBlockedPolicyId());
        dest.writeParcelable(getVisitParams(), flags);
    }

    public static final Parcelable.Creator<ParcelableSurveyParams> CREATOR =
        new Parcelable.Creator<ParcelableSurveyParams>() {

            @Override
            public ParcelableSurveyParams createFromParcel(Parcel in) {
                // Arguments are evaluated left to right, so the reads consume the parcel in the
                // order writeToParcel wrote it. The nested parcelable is resolved with the class
                // loader of SplashScreenParams.
                return new ParcelableSurveyParams(
                    in.readLong(),
                    in.readInt() == 1,
                    in.readInt() == 1,
                    in.readLong(),
                    in.readParcelable(SplashScreen.SplashScreenParams.class.getClassLoader()));
            }

            @Override
            public ParcelableSurveyParams[] newArray(int size) {
                return new ParcelableSurveyParams[size];
            }
        };
}
