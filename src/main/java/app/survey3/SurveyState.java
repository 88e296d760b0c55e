/*
 * Defines an immutable survey load state. builder() returns a SurveyStateValue builder preset to
 * idle status, policy id -1, an empty error, an empty survey and question position 0, so callers
 * override only what changes. toBuilder copies an existing state so an updated one can be derived
 * from it.
 */
package app.survey3;

import app.domain.survey.Survey;
import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;

public abstract class SurveyState implements LoadState {

    public static Builder builder() {
        return new SurveyStateValue.ValueBuilder()
                .setStatus(LoadStatus.IDLE)
                .setPolicyId(-1)
                .setError(ErrorInfo.EMPTY)
                .setSurvey(Survey.EMPTY)
                .setQuestionPosition(0);
    }

    public abstract Survey survey();

    public abstract long policyId();

    public abstract int questionPosition();

    public abstract Builder toBuilder();

    public abstract static class Builder {
        public abstract Builder setStatus(LoadStatus state);

        public abstract Builder setError(ErrorInfo error);

        public abstract Builder setSurvey(Survey survey);

        public abstract Builder setPolicyId(long policyId);

        public abstract Builder setQuestionPosition(int questionPosition);

        public abstract SurveyState build();
    }
}
