/*
 * Public abstract shape of the feedback request sent to the API, with a builder entry point and a
 * Gson adapter factory. The getters' annotations name the JSON keys, including comment_rating for
 * the comment.
 */
package app.dto.feedback;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

public abstract class FeedbackRequest {

    public static FeedbackRequestBuilder builder() {
        // Presets isLiked to false, so a chain that never sets it still passes the
        // required-property check in build.
        return new AbstractFeedbackRequest.FeedbackRequestImplBuilder()
                .setIsLiked(false);
    }
    public static TypeAdapter<FeedbackRequest> typeAdapter(Gson gson) {
        return new FeedbackRequestImpl.FeedbackRequestTypeAdapter(gson);
    }

    @SerializedName("isLiked")
    public abstract boolean isLiked();

    @SerializedName("rating")
    public abstract Integer getRating();

    @SerializedName("comment_rating")
    public abstract String getCommentRating();

    @SerializedName("email")
    public abstract String getEmail();

    public abstract static class FeedbackRequestBuilder {
        public abstract FeedbackRequestBuilder setIsLiked(boolean isLiked);

        public abstract FeedbackRequestBuilder setRating(Integer rating);

        public abstract FeedbackRequestBuilder setCommentRating(String commentRating);

        public abstract FeedbackRequestBuilder setEmail(String email);

        public abstract FeedbackRequest build();
    }
}
