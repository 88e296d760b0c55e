package calrebex;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.guaranteelettercreatetype.CalreBexCreateTypeFragment;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

/**
 * First step of the guarantee-letter wizard: choosing the appeal type, for a clinic already
 * chosen or, with clinic id -1, for one chosen after the type.
 */
public final class CalreBexContract extends SupportAppScreen {
    private final CalreBexView params;

    public CalreBexContract() {
        this(-1L);
    }

    public CalreBexContract(long clinicId) {
        this.params = new CalreBexView(clinicId);
    }

    @Override
    public Fragment getFragment() {
        return CalreBexCreateTypeFragment.newInstance(params);
    }

    /**
     * Parameters of the appeal type screen.
     */
    public static final class CalreBexView implements Parcelable {
        public static final Creator<CalreBexView> CREATOR = new Creator<CalreBexView>() {
            @Override
            public CalreBexView createFromParcel(Parcel in) {
                return new CalreBexView(in.readLong());
            }

            @Override
            public CalreBexView[] newArray(int size) {
                return new CalreBexView[size];
            }
        };

        private final long clinicId;

        CalreBexView(long clinicId) {
            this.clinicId = clinicId;
        }

        /**
         * -1 when no clinic is chosen yet.
         */
        public long getClinicId() {
            return clinicId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(clinicId);
        }
    }
}
