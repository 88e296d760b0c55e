/*
 * Immutable feedback record behind FeedbackDto. The constructor stores six values and each getter
 * returns one of them unchanged. equals, hashCode and toString are built from all six.
 * FeedbackDtoImpl is the concrete subclass that the Gson adapter creates after reading JSON.
 */
package app.dto.feedback;

import com.google.gson.annotations.SerializedName;

abstract class AbstractFeedbackDto extends FeedbackDto {
    private final long id;
    private final boolean isLiked;
    /**
     * dtRating is an int and rating is a long, and the adapter reads them through its Integer and
     * Long adapters respectively.
     */
    private final int dtRating;
    private final long rating;
    private final String commentRating;
    private final String email;

    AbstractFeedbackDto(long id, boolean isLiked, int dtRating, long rating, String commentRating, String email) {
        this.id = id;
        this.isLiked = isLiked;
        this.dtRating = dtRating;
        this.rating = rating;
        this.commentRating = commentRating;
        this.email = email;
    }

    @SerializedName("commentRating")
    @Override
    public String getCommentRating() {
        return this.commentRating;
    }

    @SerializedName("dtRating")
    @Override
    public int getDtRating() {
        return this.dtRating;
    }

    @SerializedName("email")
    @Override
    public String getEmail() {
        return this.email;
    }

    @SerializedName("id")
    @Override
    public long getId() {
        return this.id;
    }

    @SerializedName("isLiked")
    @Override
    public boolean isLiked() {
        return this.isLiked;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any FeedbackDto, not only this class, by comparing through the getters, so two
        // implementations holding equal values are equal; strings are compared null-safely.
        if (o instanceof FeedbackDto) {
            FeedbackDto that = (FeedbackDto) o;
            return (this.id == that.getId()) && (this.isLiked == that.isLiked()) && (this.dtRating == that.getDtRating()) && (this.rating == that.getRating()) && ((this.commentRating == null) ? (that.getCommentRating() == null) : this.commentRating.equals(that.getCommentRating())) && ((this.email == null) ? (that.getEmail() == null) : this.email.equals(that.getEmail()));
        }
        return false;
    }

    @SerializedName("rating")
    @Override
    public long getRating() {
        return this.rating;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit id into 32 bits the way Long.hashCode does; for example, id 5
        // contributes 5.
        h ^= (int) ((this.id >>> 32) ^ this.id);
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h ^= this.isLiked ? 1231 : 1237;
        h *= 1000003;
        h ^= this.dtRating;
        h *= 1000003;
        // The compound assignment narrows the long result to int, keeping the same low bits as the
        // id step.
        h ^= (this.rating >>> 32) ^ this.rating;
        h *= 1000003;
        h ^= (this.commentRating == null) ? 0 : this.commentRating.hashCode();
        h *= 1000003;
        h ^= (this.email == null) ? 0 : this.email.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Prints dtRating under the label date and commentRating under the label comment, so these
        // printed names differ from the JSON keys.
        return "FeedbackDto{" +
                "id=" + id + ", " +
                "isLiked=" + isLiked + ", " +
                "date=" + dtRating + ", " +
                "rating=" + rating + ", " +
                "comment=" + commentRating + ", " +
                "email=" + email +
                "}";
    }
}
