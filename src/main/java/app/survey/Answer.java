/*
 * Gson-bound read model of one answer option with body, id, num and url. typeAdapter(gson)
 * supplies the adapter that produces the concrete class when JSON is read.
 */
package app.survey;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Ответ на вопрос
 */
public abstract class Answer {
    Answer() {}
    @SerializedName("body")
    public abstract String getBody();

    @SerializedName("id")
    public abstract long getId();

    @SerializedName("num")
    public abstract int getNum();

    @SerializedName("url")
    public abstract String getUrl();

    public static TypeAdapter<Answer> typeAdapter(Gson gson) {
        return new AnswerDtoImpl.AnswerDtoTypeAdapter(gson);
    }

}
