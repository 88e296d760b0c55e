/*
 * Public abstract view of a feedback record read from the API: six getters, plus a static factory
 * that hands Gson the FeedbackDtoImpl adapter used to read and write it.
 */
package app.dto.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

public abstract class FeedbackDto {

    public static TypeAdapter<FeedbackDto> typeAdapter(Gson gson) {
        return new FeedbackDtoImpl.FeedbackDtoTypeAdapter(gson);
    }

    @SerializedName("id")
    public abstract long getId();

    @SerializedName("isLiked")
    public abstract boolean isLiked();

    @SerializedName("dtRating")
    public abstract int getDtRating();


    @SerializedName("rating")
    public abstract long getRating();

    @SerializedName("commentRating")
    public abstract String getCommentRating();

    @SerializedName("email")
    public abstract String getEmail();
}
