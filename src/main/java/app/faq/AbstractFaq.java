/*
 * Immutable FAQ value holding an id, a question and an answer. The constructor rejects null text,
 * and equals and hashCode use all three fields, comparing against any Faq through its accessors.
 */
package app.faq;

import com.google.gson.annotations.SerializedName;

/**
 * A FAQ.
*/
abstract class AbstractFaq extends Faq {

    private final long id;

    private final String question;

    private final String answer;

    /**
     * Throws NullPointerException for a null question or answer, so the accessors never return
     * null; id has no range check.
     */
    AbstractFaq(long id, String question, String answer) {
        this.id = id;
        if (question == null) {
            throw new NullPointerException("Null question");
        }
        this.question = question;
        if (answer == null) {
            throw new NullPointerException("Null answer");
        }
        this.answer = answer;
    }

    /**
     * The ID of the FAQ.
     */
    @SerializedName("id")
    @Override
    public long id() {
        return id;
    }

    /**
     * The question.
     */
    @SerializedName("question")
    @Override
    public String question() {
        return question;
    }

    /**
     * The answer.
     */
    @SerializedName("answer")
    @Override
    public String answer() {
        return answer;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Faq subtype, not just this class, comparing id by value and both strings
        // with equals.
        if (o instanceof Faq) {
            Faq other = (Faq) o;
            return id == other.id() && question.equals(other.question()) && answer.equals(other.answer());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its halves, so id 4294967297 (2^32 + 1) gives
        // 1 ^ 1 = 0. It then mixes in each field with the multiplier 1000003, so equal fields
        // always give equal hashes.
        return (((int) (id ^ (id >>> 32)) ^ 1000003) * 1000003 ^ question.hashCode()) * 1000003 ^ answer.hashCode();
    }

    @Override
    public String toString() {
        return "FaqDto{id=" + id + ", question=" + question + ", answer=" + answer + "}";
    }

}
