/*
 * Describes the navigation destination that shows the code-creation fragment, together with the
 * parameter type passed to it. The screen keeps one CreateCodeParams and hands it to
 * CreateCodeFragment.newInstance each time createFragment runs. CreateCodeParams declares the
 * getters and the builder contract, and CreateCodeParamsValue and its builder implement them.
 * builder() starts from a fully populated default, so build() succeeds even when the caller sets
 * nothing.
 */
package app.createcode;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import navigation.FragmentScreen;
import visit.VisitScreen;
import ru.brabetix.app.presentation.createcode.inputcode.CreateCodeFragment;

public final class CreateCodeScreen extends FragmentScreen {

    private final CreateCodeParams params;

    public CreateCodeScreen() {
        // Takes every default from builder(): confirm, connected and needVisitsScreen are false,
        // both ids are -1, and visitParams is VisitParams.defaultParams().
        this(CreateCodeParams.builder().build());
    }

    /**
     * params is stored without a null check and reaches the fragment unchanged.
     */
    public CreateCodeScreen(CreateCodeParams params) {
        this.params = params;
    }

    @Override
    public Fragment createFragment() {
        return CreateCodeFragment.newInstance(params);
    }

    public static abstract class CreateCodeParams implements Parcelable {
        // -1 stands for an id that is not set
        public boolean hasNoSurvey() {
            return getSurveyId() == -1;
        }

        public boolean hasNoBlockedPolicy() {
            return getBlockedPolicyId() == -1;
        }

        /**
         * Presets all seven properties, so build() never reports a missing one, and a caller
         * overrides only what it needs; for example setSurveyId(5) makes hasNoSurvey() false while
         * hasNoBlockedPolicy() stays true.
         */
        public static CreateCodeParamsBuilder builder() {
            return new CreateCodeParamsValue.CreateCodeParamsValueBuilder()
                    .setCode("")
                    .setConfirm(false)
                    .setConnected(false)
                    .setNeedVisitsScreen(false)
                    .setVisitParams(VisitScreen.VisitParams.defaultParams())
                    .setSurveyId(-1)
                    .setBlockedPolicyId(-1);
        }

        public abstract String getCode();

        public abstract boolean isConfirm();

        public abstract boolean isConnected();

        public abstract boolean isNeedVisitsScreen();

        public abstract long getSurveyId();

        public abstract long getBlockedPolicyId();

        public abstract VisitScreen.VisitParams getVisitParams();

        public static abstract class CreateCodeParamsBuilder {
            public abstract CreateCodeParamsBuilder setCode(String code);

            public abstract CreateCodeParamsBuilder setConfirm(boolean isConfirm);

            public abstract CreateCodeParamsBuilder setConnected(boolean isConnected);

            public abstract CreateCodeParamsBuilder setNeedVisitsScreen(boolean needVisitsScreen);

            public abstract CreateCodeParamsBuilder setSurveyId(long surveyId);

            public abstract CreateCodeParamsBuilder setBlockedPolicyId(long policyId);

            public abstract CreateCodeParamsBuilder setVisitParams(VisitScreen.VisitParams params);

            public abstract CreateCodeParams build();
        }
    }
}
