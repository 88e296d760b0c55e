/*
 * Lets SurveyParams travel in an Android Parcel. writeToParcel stores only the id as a long, and
 * CREATOR reads that single long back to rebuild an equal instance, so the write and read order
 * must stay matched.
 */
package survey2;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("ALL")
final class ParcelableSurveyParams extends AutoSurveyParams {

    public static final Parcelable.Creator<ParcelableSurveyParams> CREATOR = new Parcelable.Creator<ParcelableSurveyParams>() {
        @Override
        public ParcelableSurveyParams createFromParcel(Parcel in) {
            return new ParcelableSurveyParams(
                in.readLong()
            );
        }

        @Override
        public ParcelableSurveyParams[] newArray(int size) {
            return new ParcelableSurveyParams[size];
        }
    };

    ParcelableSurveyParams(long surveyId) {
        super(surveyId);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.getSurveyId());
    }

}
