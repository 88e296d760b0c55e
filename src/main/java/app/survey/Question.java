/*
 * Abstract model of a survey question read from JSON, exposing its id, order number, text and
 * answer list; Gson reads and writes it through the adapter that typeAdapter returns.
 */
package app.survey;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * <p>Описание вопроса в опросе</p>
 */
public abstract class Question {
    @SerializedName("id") public abstract long getId();
    @SerializedName("num") public abstract int getNum();
    @SerializedName("body") public abstract String getBody();
    @SerializedName("answers") public abstract List<Answer> getAnswers();

    public static TypeAdapter<Question> typeAdapter(Gson gson) {
        return new QuestionValue.QuestionTypeAdapter(gson);
    }
}
