/*
 * Request body for a completed survey: its id plus the list of chosen answers. builder() returns a
 * builder with nothing preset, so both values must be set before build(). typeAdapter(gson)
 * returns the SurveyAnswersValue adapter used to serialize it.
 */
package app.survey;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Заполненный опрос
 */

public abstract class SurveyResultRequest {
    protected SurveyResultRequest() {}

    @SerializedName("idSurvey")
    public abstract long getIdSurvey();

    @SerializedName("answers")
    public abstract List<AnswerRequest> getAnswers();

    /**
     * Unlike AnswerRequest.builder(), no defaults are applied here, so build() fails until both
     * setters have been called.
     */
    public static SurveyResultRequestBuilder builder() {
        return new SurveyResultRequestBase.SurveyResultRequestBaseBuilder();
    }

    public static abstract class SurveyResultRequestBuilder {
        public abstract SurveyResultRequestBuilder setIdSurvey(long idSurvey);

        public abstract SurveyResultRequestBuilder setAnswers(List<AnswerRequest> answers);

        public abstract SurveyResultRequest build();
    }

    public static TypeAdapter<SurveyResultRequest> typeAdapter(Gson gson) {
        return new SurveyAnswersValue.SurveyAnswersTypeAdapter(gson);
    }
}
