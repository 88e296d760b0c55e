/*
 * Holds a survey id and a non-null list of AnswerRequest values, with content equality and hashing
 * against any SurveyResultRequest. It also contains the builder, which gathers both values and
 * hands them to SurveyAnswersValue.
 */
package app.survey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class SurveyResultRequestBase extends SurveyResultRequest {
    private final long idSurvey;
    private final List<AnswerRequest> answers;

    SurveyResultRequestBase(long idSurvey, List<AnswerRequest> answers) {
        this.idSurvey = idSurvey;
        // The list is rejected here as well as in the builder, so a subclass constructed without
        // the builder still cannot hold a null list. equals and hashCode rely on this.
        if (answers == null) {
            throw new NullPointerException("Null answers");
        }
        this.answers = answers;
    }

    @Override
    @SerializedName("answers")
    public List<AnswerRequest> getAnswers() {
        return answers;
    }

    @Override
    @SerializedName("idSurvey")
    public long getIdSurvey() {
        return idSurvey;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SurveyResultRequest) {
            SurveyResultRequest that = (SurveyResultRequest) o;
            // answers is known to be non-null, so it is compared directly. The list's order and
            // each AnswerRequest's equals decide the result.
            return idSurvey == that.getIdSurvey() && answers.equals(that.getAnswers());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (int) ((idSurvey >>> 32) ^ idSurvey);
        h *= 1000003;
        h ^= answers.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SurveyResultRequest{idSurvey=" + idSurvey + ", answers=" + answers + "}";
    }

    static final class SurveyResultRequestBaseBuilder extends SurveyResultRequest.SurveyResultRequestBuilder {
        /**
         * Boxed so that null means the id was never set; an id of 0 counts as set.
         */
        private Long idSurvey;
        private List<AnswerRequest> answers;
        @Override
        public SurveyResultRequestBuilder setAnswers(List<AnswerRequest> answers) {
            // A null list fails at this setter, so it is reported where it is passed rather than
            // as "missing" in build().
            if (answers == null) {
                throw new NullPointerException("Null answers");
            }
            this.answers = answers;
            return this;
        }

        @Override
        public SurveyResultRequestBuilder setIdSurvey(long idSurvey) {
            this.idSurvey = idSurvey;
            return this;
        }

        @Override
        public SurveyResultRequest build() {
            // For example, builder().setIdSurvey(4).build() throws IllegalStateException "Missing
            // required properties: answers". With neither value set, the text ends " idSurvey
            // answers".
            String missing = "";
            if (idSurvey == null) {
                missing += " idSurvey";
            }
            if (answers == null) {
                missing += " answers";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // idSurvey is unboxed here; the check above guarantees it is not null.
            return new SurveyAnswersValue(this.idSurvey, this.answers);
        }
    }
}
