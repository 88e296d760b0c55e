/*
 * Immutable outgoing feedback request plus its builder. FeedbackRequest.builder() returns a
 * FeedbackRequestImplBuilder, whose setters fill the fields and return the builder for chaining.
 * build checks the one required property before creating a FeedbackRequestImpl. The value class
 * compares, hashes and prints all four fields, and rating is kept as a nullable Integer so it can
 * be absent.
 */
package app.dto.feedback;

import com.google.gson.annotations.SerializedName;

abstract class AbstractFeedbackRequest extends FeedbackRequest {
    private final boolean isLiked;
    /**
     * Boxed so that null can stand for no rating; equals and hashCode both handle the null case.
     */
    private final Integer rating;
    private final String commentRating;
    private final String email;

    AbstractFeedbackRequest(boolean isLiked, Integer rating, String commentRating, String email) {
        this.isLiked = isLiked;
        this.rating = rating;
        this.commentRating = commentRating;
        this.email = email;
    }

    @SerializedName("comment_rating")
    @Override
    public String getCommentRating() {
        return this.commentRating;
    }

    @SerializedName("email")
    @Override
    public String getEmail() {
        return this.email;
    }

    @SerializedName("isLiked")
    @Override
    public boolean isLiked() {
        return this.isLiked;
    }

    @SerializedName("rating")
    @Override
    public Integer getRating() {
        return this.rating;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any FeedbackRequest and compares through its getters; a null rating, comment or
        // email equals only null.
        if (o instanceof FeedbackRequest) {
            FeedbackRequest that = (FeedbackRequest) o;
            return (this.isLiked == that.isLiked()) && ((this.rating == null) ? (that.getRating() == null) : this.rating.equals(that.getRating())) && ((this.commentRating == null) ? (that.getCommentRating() == null) : this.commentRating.equals(that.getCommentRating())) && ((this.email == null) ? (that.getEmail() == null) : this.email.equals(that.getEmail()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.isLiked ? 1231 : 1237;
        h *= 1000003;
        // Null fields contribute 0, which matches the null branch in equals.
        h ^= (this.rating == null) ? 0 : this.rating.hashCode();
        h *= 1000003;
        h ^= (this.commentRating == null) ? 0 : this.commentRating.hashCode();
        h *= 1000003;
        h ^= (this.email == null) ? 0 : this.email.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "FeedbackRequest{" +
                "isLiked=" + isLiked + ", " +
                "rating=" + rating + ", " +
                "comment=" + commentRating + ", " +
                "email=" + email +
                "}";
    }

    static final class FeedbackRequestImplBuilder extends FeedbackRequest.FeedbackRequestBuilder {
        /**
         * Boolean rather than boolean, so build can tell an unset flag (null) from false.
         */
        private Boolean isLiked;
        private Integer rating;
        private String commentRating;
        private String email;

        FeedbackRequestImplBuilder() {
        }

        @Override
        public FeedbackRequest.FeedbackRequestBuilder setCommentRating(String commentRating) {
            this.commentRating = commentRating;
            return this;
        }

        @Override
        public FeedbackRequest.FeedbackRequestBuilder setEmail(String email) {
            this.email = email;
            return this;
        }

        @Override
        public FeedbackRequest.FeedbackRequestBuilder setIsLiked(boolean isLiked) {
            this.isLiked = isLiked;
            return this;
        }

        @Override
        public FeedbackRequest.FeedbackRequestBuilder setRating(Integer rating) {
            this.rating = rating;
            return this;
        }

        @Override
        public FeedbackRequest build() {
            // Collects the names of unset required properties. Only isLiked is required, so the
            // message is at most "Missing required properties: isLiked". builder() presets isLiked
            // to false, so this throws only for a FeedbackRequestImplBuilder created directly
            // without calling setIsLiked.
            String missing = "";
            if (this.isLiked == null) {
                missing += " isLiked";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxes isLiked, which the check above guarantees is non-null; the other fields pass
            // through and may be null.
            return new FeedbackRequestImpl(
                    this.isLiked,
                    this.rating,
                    this.commentRating,
                    this.email);
        }
    }

}
