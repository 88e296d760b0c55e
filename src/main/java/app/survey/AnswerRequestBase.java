/*
 * Holds the two ids and supplies content equality and hashing against any AnswerRequest. It also
 * contains the builder, which collects the ids in boxed fields and creates AnswerRequestImpl once
 * both are present.
 */
package app.survey;

import com.google.gson.annotations.SerializedName;

abstract class AnswerRequestBase extends AnswerRequest {
    private final long idAnswer;
    private final long idQuestion;

    AnswerRequestBase(long idAnswer, long idQuestion) {
        this.idAnswer = idAnswer;
        this.idQuestion = idQuestion;
    }

    @Override
    @SerializedName("idAnswer")
    public long getIdAnswer() {
        return idAnswer;
    }

    @Override
    @SerializedName("idQuestion")
    public long getIdQuestion() {
        return idQuestion;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AnswerRequest) {
            AnswerRequest that = (AnswerRequest) o;
            // Plain long comparison. Equality with another AnswerRequest implementation goes
            // through that object's getters.
            return idAnswer == that.getIdAnswer() && idQuestion == that.getIdQuestion();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Each long id is folded to 32 bits by XORing its halves before mixing, so ids 1 and
        // 1L<<32 contribute the same value.
        h ^= (int) ((idAnswer >>> 32) ^ idAnswer);
        h *= 1000003;
        h ^= (int) ((idQuestion >>> 32) ^ idQuestion);
        return h;
    }

    @Override
    public String toString() {
        return "AnswerRequest{idAnswer=" + idAnswer + ", idQuestion=" + idQuestion + "}";
    }

    static final class AnswerRequestBaseBuilder extends AnswerRequestBuilder {
        /**
         * Boxed so that null can mean "never set", which build() checks.
         */
        private Long idAnswer;
        private Long idQuestion;

        @Override
        public AnswerRequestBuilder setIdAnswer(long idAnswer) {
            this.idAnswer = idAnswer;
            return this;
        }

        @Override
        public AnswerRequestBuilder setIdQuestion(long idQuestion) {
            this.idQuestion = idQuestion;
            return this;
        }

        @Override
        public AnswerRequest build() {
            // Collects the names of unset ids, each with a leading space. With neither id set, the
            // exception text is "Missing required properties: idAnswer idQuestion".
            String missing = "";

            if (idAnswer == null) {
                missing += " idAnswer";
            }
            if (idQuestion == null) {
                missing += " idQuestion";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The builder's fields are not cleared, so each later build() makes a new instance
            // from the current values.
            return new AnswerRequestImpl(
                    this.idAnswer, this.idQuestion);
        }
    }
}
