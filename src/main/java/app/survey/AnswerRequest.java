/*
 * Request body for one chosen answer, identified by an answer id and a question id. builder()
 * creates instances and typeAdapter(gson) serializes them.
 */
package app.survey;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class AnswerRequest {
    protected AnswerRequest() {}

    @SerializedName("idAnswer")
    public abstract long getIdAnswer();

    @SerializedName("idQuestion")
    public abstract long getIdQuestion();

    /**
     * Both ids are preset to -1, so build() never reports them missing.
     * AnswerRequest.builder().build() gives idAnswer -1 and idQuestion -1.
     */
    public static AnswerRequestBuilder builder() {
        return new AnswerRequestBase.AnswerRequestBaseBuilder()
                .setIdAnswer(-1)
                .setIdQuestion(-1);
    }

    public static abstract class AnswerRequestBuilder {
        public abstract AnswerRequestBuilder setIdAnswer(long idAnswer);

        public abstract AnswerRequestBuilder setIdQuestion(long idQuestion);

        public abstract AnswerRequest build();
    }

    public static TypeAdapter<AnswerRequest> typeAdapter(Gson gson) {
        return new AnswerRequestImpl.AnswerRequestTypeAdapter(gson);
    }
}
