package guarantee.letter;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;
import ru.brabetix.app.presentation.alrotra.AlroTraFragment;

public final class AlroTraScreen extends SupportAppScreen {
    private final CalreBexParams params;

    /**
     * params goes to the fragment on every getFragment() call and is not copied here.
     */
    public AlroTraScreen(CalreBexParams params) {
        this.params = params;
    }

    @Override
    public Fragment getFragment() {
        return AlroTraFragment.newInstance(params);
    }

    /**
     * Built only through builder(), which yields the Parcelable CalreBexParamsValue.
     */
    public static abstract class CalreBexParams implements Parcelable {
        public static Builder builder() {
            return new BaseCalreBexParams.Builder();
        }

        public abstract long getRequestLetterId();

        public static abstract class Builder {
            public abstract CalreBexParams build();

            public abstract Builder setRequestLetterId(long requestLetterId);
        }
    }
}
