/*
 * Navigation screen for a survey: it keeps the parameters it was given and passes them to
 * SurveyFragment.newInstance each time createFragment() is called. SurveyParams is the Parcelable
 * value type and is built through builder(), which returns the builder defined in
 * AutoSurveyParams.
 */
package survey2;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.survey.SurveyFragment;

public class SurveyScreen extends app.screens.Fragment2 {

    private final SurveyParams params;

    public SurveyScreen(SurveyParams params) {
        this.params = params;
    }

    @Override
    public Fragment createFragment() {
        return SurveyFragment.newInstance(params);
    }

    public long getSurveyId() {
        // Throws NullPointerException if the screen was constructed with null params.
        return params.getSurveyId();
    }

    @SuppressWarnings("ALL")
    public abstract static class SurveyParams implements Parcelable {

        public static Builder builder() {
            return new AutoSurveyParams.Builder();
        }

        public abstract long getSurveyId();

        /**
         * Builder for {@link SurveyParams}.
         */
        public abstract static class Builder {

            public abstract Builder setSurveyId(long surveyId);

            public abstract SurveyParams build();
        }

    }

}
