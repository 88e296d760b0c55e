/*
 * Abstract model of a survey as received in JSON, with its id, title and questions; Gson converts
 * it through the adapter that typeAdapter creates.
 */
package app.survey;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Survey {
    @SerializedName("id") public abstract long getId();
    @SerializedName("title") public abstract String getTitle();
    @SerializedName("questions") public abstract List<Question> getQuestions();

    public static TypeAdapter<Survey> typeAdapter(Gson gson) {
        return new SurveyValue.SurveyTypeAdapter(gson);
    }
}
