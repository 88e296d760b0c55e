/*
 * Navigation screen that opens InputCodeFragment with an InputCodeParams. InputCodeParams declares
 * the value's accessors and a builder pre-filled with defaults. Both the no-argument constructor
 * and callers that override only some fields therefore get complete params. A value of -1 in
 * surveyId or blockedPolicyId marks the id as absent, which hasNoSurvey and hasNoBlockedPolicy
 * test.
 */
package app.inputcode;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import visit.VisitScreen;

import ru.brabetix.app.presentation.inputcode.InputCodeFragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class InputCodeScreen extends SupportAppScreen {
    private final InputCodeParams params;

    public InputCodeScreen() {
        // The defaults are VisitParams.defaultParams(), both ids set to -1 and both flags set to
        // false.
        params = InputCodeParams.builder().build();
    }

    public InputCodeScreen(InputCodeParams params) {
        this.params = params;
    }

    @Override
    public Fragment getFragment() {
        return InputCodeFragment.newInstance(params);
    }

    public abstract static class InputCodeParams implements Parcelable {
        public abstract long getSurveyId();

        public abstract boolean isSwitchToChat();

        public abstract VisitScreen.VisitParams getVisitParams();

        public abstract boolean isNeedVisitsScreen();

        public abstract long getBlockedPolicyId();

        public abstract Builder toBuilder();

        /**
         * Every field is set here, so calling build straight away succeeds and callers only need
         * to override the fields they care about.
         */
        public static Builder builder() {
            return new AutoValue_InputCodeParams.AutoValue_InputCodeParams_Builder()
                    .setVisitParams(VisitScreen.VisitParams.defaultParams())
                    .setSurveyId(-1)
                    .setNeedVisitsScreen(false)
                    .setSwitchToChat(false)
                    .setBlockedPolicyId(-1L)
            ;
        }

        public boolean shouldSwitchToChat() {
            return isSwitchToChat();
        }

        /**
         * True only for the exact value -1; any other negative id still counts as a survey.
         */
        public boolean hasNoSurvey() {
            return getSurveyId() == -1;
        }

        public boolean hasNoBlockedPolicy() {
            // Uses the same -1 sentinel as hasNoSurvey, here for blockedPolicyId.
            return getBlockedPolicyId() == -1;
        }

        public abstract static class Builder {
            public abstract Builder setSurveyId(long value);

            public abstract Builder setSwitchToChat(boolean value);

            public abstract Builder setVisitParams(VisitScreen.VisitParams value);

            public abstract Builder setNeedVisitsScreen(boolean value);

            public abstract Builder setBlockedPolicyId(long value);

            public abstract InputCodeParams build();
        }
    }
}
