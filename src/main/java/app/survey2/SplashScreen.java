/*
 * Describes the splash screen destination, whose createFragment passes the stored params to
 * SplashFragment.newInstance. SplashScreenParams is the parcelable contract for five values. Its
 * builder() returns a SurveyParams builder with some defaults already filled in, and the object it
 * builds is a ParcelableSurveyParams.
 */
package app.survey2;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import app.screens.Fragment2;
import visit.VisitScreen;
import ru.brabetix.app.presentation.splash.SplashFragment;

public final class SplashScreen extends Fragment2 {

    public final SplashScreenParams params;

    public SplashScreen(SplashScreenParams params) {
        this.params = params;
    }

    @Override
    public Fragment createFragment() {
        return SplashFragment.newInstance(params);
    }

    public static abstract class SplashScreenParams implements Parcelable {

        public static abstract class SplashScreenParamsBuilder {
            public abstract SplashScreenParamsBuilder setSurveyId(long surveyId);

            public abstract SplashScreenParamsBuilder setNeedVisitsScreen(boolean needVisitsScreen);

            public abstract SplashScreenParamsBuilder setSwitchToChat(boolean switchToChat);

            public abstract SplashScreenParamsBuilder setBlockedPolicyId(long blockedPolicyId);

            public abstract SplashScreenParamsBuilder setVisitParams(VisitScreen.VisitParams visitParams);

            public abstract SplashScreenParams build();
        }

        /**
         * Prefills visitParams with the default, needVisitsScreen with false and surveyId with -1,
         * and switchToChat starts false. blockedPolicyId is left unset, so build() throws
         * IllegalStateException naming blockedPolicyId unless the caller sets it.
         */
        public static SplashScreenParamsBuilder builder() {
            return new SurveyParams.SurveyParamsBuilder()
                .setVisitParams(VisitScreen.VisitParams.defaultParams())
                .setNeedVisitsScreen(false)
                .setSurveyId(-1L);
        }

        public abstract long getSurveyId();

        public abstract boolean isNeedVisitsScreen();

        public abstract boolean isSwitchToChat();

        public abstract long getBlockedPolicyId();

        public abstract VisitScreen.VisitParams getVisitParams();

        /**
         * -1 marks a missing survey and is also the builder default, so params built without
         * setSurveyId return true here.
         */
        public boolean hasNoSurveyId() {
            return getSurveyId() == -1;
        }

        /**
         * Uses the same -1 marker for the policy id, but the builder has no default for it, so -1
         * appears only when a caller passes it.
         */
        public boolean hasNoBlockedPolicy() {
            return getBlockedPolicyId() == -1;
        }
    }
}
