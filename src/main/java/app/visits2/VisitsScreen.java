/*
 * Describes the visits screen destination, whose createFragment passes the stored params to
 * VisitsFragment.newInstance. VisitsScreenParams is the parcelable contract for two values, a flag
 * and a nested VisitParams. They are built either through builder(), which returns a
 * VisitsParams.VisitsParamsBuilder, or through createDefault().
 */
package app.visits2;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.screens.Fragment2;
import visit.VisitScreen;
import ru.brabetix.app.presentation.visits.VisitsFragment;

public final class VisitsScreen extends Fragment2 {

    private final VisitsScreenParams params;

    public VisitsScreen(VisitsScreenParams params) {
        this.params = params;
    }

    @Override
    public Fragment createFragment() {
        return VisitsFragment.newInstance(params);
    }

    public static abstract class VisitsScreenParams implements Parcelable {

        public static abstract class VisitsScreenParamsBuilder {
            public abstract VisitsScreenParamsBuilder setVisitWrongPolicyDialog(boolean visitWrongPolicyDialog);

            public abstract VisitsScreenParamsBuilder setVisitScreenParams(VisitScreen.VisitParams visitScreenParams);

            public abstract VisitsScreenParams build();
        }

        /**
         * Sets both required values, so this build() never reaches the missing-properties
         * exception. The result has the flag set to false and the default VisitParams.
         */
        public static VisitsScreenParams createDefault() {
            return builder()
                .setVisitWrongPolicyDialog(false)
                .setVisitScreenParams(VisitScreen.VisitParams.defaultParams())
                .build();
        }

        /**
         * Each call returns a new builder with nothing set, so build() fails unless both setters
         * are called.
         */
        public static VisitsScreenParamsBuilder builder() {
            return new VisitsParams.VisitsParamsBuilder();
        }

        public abstract boolean isVisitWrongPolicyDialog();

        public abstract VisitScreen.VisitParams getVisitScreenParams();
    }
}
