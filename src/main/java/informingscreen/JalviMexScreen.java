package informingscreen;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.screens.Fragment2;

import ru.brabetix.app.presentation.jalvimex.JalviMexFragment;

/**
 * Opens the payment informing screen, where the user links a card for online payment.
 */
public final class JalviMexScreen extends Fragment2 {

    private final JalviMexParams params = new JalviMexParams();

    @Override
    public Fragment createFragment() {
        return JalviMexFragment.newInstance(params);
    }

    /**
     * The screen takes no values; the params only mark the fragment's arguments as this screen's.
     */
    public static final class JalviMexParams implements Parcelable {

        public static final Creator<JalviMexParams> CREATOR = new Creator<JalviMexParams>() {
            @Override
            public JalviMexParams createFromParcel(Parcel in) {
                return new JalviMexParams();
            }

            @Override
            public JalviMexParams[] newArray(int size) {
                return new JalviMexParams[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }
}
