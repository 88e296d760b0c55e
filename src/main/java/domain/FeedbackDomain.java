/*
 * Immutable value made only through builder(): the builder collects the six fields through chained
 * setters, and build() copies them into a new FeedbackDomain. Neither the builder nor the
 * constructor checks anything, so unset fields stay 0, false or null. equals and hashCode use all
 * six fields, so two ratings match only when every field matches.
 */
package domain;

import java.util.Objects;

/**
 * The user's rating of the app as GET app-rating returns it: the record id, the like, its date,
 * the score, the comment and the contact e-mail. The comment and e-mail may be null.
 */
public final class FeedbackDomain {

    private final long id;
    private final boolean liked;
    private final int dtRating;
    private final int rating;
    private final String commentRating;
    private final String email;

    /**
     * The copy happens at build(), so later setter calls on the same builder do not change objects
     * already built.
     */
    private FeedbackDomain(FeedbackDomainBuilder builder) {
        this.id = builder.id;
        this.liked = builder.liked;
        this.dtRating = builder.dtRating;
        this.rating = builder.rating;
        this.commentRating = builder.commentRating;
        this.email = builder.email;
    }

    public static FeedbackDomainBuilder builder() {
        return new FeedbackDomainBuilder();
    }

    public long getId() {
        return id;
    }

    public boolean isLiked() {
        return liked;
    }

    public int getDtRating() {
        return dtRating;
    }

    public int getRating() {
        return rating;
    }

    public String getCommentRating() {
        return commentRating;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FeedbackDomain)) {
            return false;
        }
        FeedbackDomain that = (FeedbackDomain) o;
        // Primitives are compared directly, and the nullable comment and e-mail go through
        // Objects.equals, so two nulls count as equal.
        return id == that.id
                && liked == that.liked
                && dtRating == that.dtRating
                && rating == that.rating
                && Objects.equals(commentRating, that.commentRating)
                && Objects.equals(email, that.email);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields equals compares, so equal objects give equal hashes.
        return Objects.hash(id, liked, dtRating, rating, commentRating, email);
    }

    /**
     * Chained setters return this. One builder can make several objects, each holding the values
     * set at the time of its build() call.
     */
    public static final class FeedbackDomainBuilder {
        private long id;
        private boolean liked;
        private int dtRating;
        private int rating;
        private String commentRating;
        private String email;

        /**
         * Private, so builder() is the only way to get a builder.
         */
        private FeedbackDomainBuilder() {
        }

        public FeedbackDomainBuilder setId(long id) {
            this.id = id;
            return this;
        }

        public FeedbackDomainBuilder setLiked(boolean liked) {
            this.liked = liked;
            return this;
        }

        public FeedbackDomainBuilder setDtRating(int dtRating) {
            this.dtRating = dtRating;
            return this;
        }

        public FeedbackDomainBuilder setRating(int rating) {
            this.rating = rating;
            return this;
        }

        public FeedbackDomainBuilder setCommentRating(String commentRating) {
            this.commentRating = commentRating;
            return this;
        }

        public FeedbackDomainBuilder setEmail(String email) {
            this.email = email;
            return this;
        }

        public FeedbackDomain build() {
            return new FeedbackDomain(this);
        }
    }
}
