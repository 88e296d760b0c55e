/*
 * Holds the concrete immutable survey state behind SurveyState. The builder collects five values,
 * build checks that every one was set, and the private constructor stores them in final fields.
 * equals and hashCode use the same five values, so equal states hash alike. toBuilder seeds a new
 * builder from an existing state, so callers derive changed copies without touching the original.
 */
package app.survey3;

import app.domain.survey.Survey;
import app.error.ErrorInfo;
import app.error.LoadStatus;

final class SurveyStateValue extends SurveyState {
    private final LoadStatus primaryState;
    private final ErrorInfo error;
    private final Survey survey;
    private final long policyId;
    private final int questionPosition;

    private SurveyStateValue(LoadStatus primaryState,
                             ErrorInfo error,
                             Survey survey,
                             long policyId,
                             int questionPosition) {
        this.primaryState = primaryState;
        this.error = error;
        this.survey = survey;
        this.policyId = policyId;
        this.questionPosition = questionPosition;
    }

    @Override
    public LoadStatus getStatus() {
        return primaryState;
    }

    @Override
    public ErrorInfo getError() {
        return error;
    }

    @Override
    public long policyId() {
        return policyId;
    }

    @Override
    public int questionPosition() {
        return questionPosition;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SurveyState, not only this class, and compares through its accessors. The
        // reference fields here are never null, because build is the only caller of the
        // constructor and every setter rejects null, so calling equals on them cannot throw.
        if (o instanceof SurveyState) {
            SurveyState that = (SurveyState) o;
            return (primaryState.equals(that.getStatus()))
                    && (error.equals(that.getError()))
                    && (survey.equals(that.survey()))
                    && (policyId == that.policyId())
                    && (questionPosition == that.questionPosition());
        }
        return false;
    }

    @Override
    public Survey survey() {
        return survey;
    }

    @Override
    public Builder toBuilder() {
        return new ValueBuilder(this);
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before XORing each field in, so field order affects the result.
        // Int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= primaryState.hashCode();
        h *= 1000003;
        h ^= error.hashCode();
        h *= 1000003;
        h ^= survey.hashCode();
        h *= 1000003;
        // Folds the long into the int by XORing its high 32 bits into its low ones, and the
        // compound assignment narrows the result back to int. For the preset policyId -1, both
        // halves are all ones and cancel, so this step contributes 0.
        h ^= (policyId >>> 32) ^ policyId;
        h *= 1000003;
        h ^= questionPosition;
        return h;
    }

    @Override
    public String toString() {
        return "SurveyState{"
                + "primaryState=" + primaryState + ", "
                + "error=" + error + ", "
                + "survey=" + survey + ", "
                + "policyId=" + policyId + ", "
                + "questionPosition=" + questionPosition
                + "}";
    }

    static final class ValueBuilder extends Builder {
        private LoadStatus primaryState;
        private ErrorInfo error;
        private Survey survey;
        /**
         * Boxed so that null means not yet set, letting build report it instead of quietly using
         * 0.
         */
        private Long policyId;
        private Integer questionPosition;

        ValueBuilder() {
        }

        /**
         * Copies every value from an existing state, so a builder from toBuilder already passes
         * build's checks.
         */
        private ValueBuilder(SurveyState source) {
            this.primaryState = source.getStatus();
            this.error = source.getError();
            this.survey = source.survey();
            this.policyId = source.policyId();
            this.questionPosition = source.questionPosition();
        }

        @Override
        public Builder setStatus(LoadStatus primaryState) {
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }

        @Override
        public Builder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        @Override
        public Builder setSurvey(Survey survey) {
            if (survey == null) {
                throw new NullPointerException("Null survey");
            }
            this.survey = survey;
            return this;
        }

        /**
         * The parameter is primitive, so no null check is needed. The boxed field can only be null
         * before this is called.
         */
        @Override
        public Builder setPolicyId(long policyId) {
            this.policyId = policyId;
            return this;
        }

        @Override
        public Builder setQuestionPosition(int questionPosition) {
            this.questionPosition = questionPosition;
            return this;
        }

        @Override
        public SurveyState build() {
            // Collects every unset property into one message instead of failing on the first. For
            // example, a bare ValueBuilder given only a status fails with "Missing required
            // properties: error survey policyId questionPosition". SurveyState.builder() presets
            // all five, so builds started there pass.
            String missing = "";
            if (this.primaryState == null) {
                missing += " primaryState";
            }
            if (this.error == null) {
                missing += " error";
            }
            if (this.survey == null) {
                missing += " survey";
            }
            if (this.policyId == null) {
                missing += " policyId";
            }
            if (this.questionPosition == null) {
                missing += " questionPosition";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new SurveyStateValue(
                    this.primaryState,
                    this.error,
                    this.survey,
                    this.policyId,
                    this.questionPosition);
        }
    }
}
