/*
 * Abstract FAQ shape with id, question and answer accessors tied to JSON names; typeAdapter
 * supplies the Gson adapter that reads into FaqValue and writes any Faq.
 */
package app.faq;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

public abstract class Faq {
    @SerializedName("id")
    public abstract long id();

    @SerializedName("question")
    public abstract String question();

    @SerializedName("answer")
    public abstract String answer();

    public static TypeAdapter<Faq> typeAdapter(Gson gson) {
        return new FaqValue.FaqTypeAdapter(gson);
    }
}
