/*
 * Stores a question's id, number, text and list of Answer values as given, with null allowed for
 * the text and the list. It provides content equality, hashing and a text form against any
 * Question.
 */
package app.survey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class QuestionDto extends Question {
    private final long id;
    private final int num;
    private final String body;
    /**
     * Holds the list object passed to the constructor. equals and hashCode delegate to it, so they
     * compare answers in order, each through Answer.equals.
     */
    private final List<Answer> answers;

    @Override
    @SerializedName("answers")
    public List<Answer> getAnswers() {
        return answers;
    }

    @Override
    @SerializedName("body")
    public String getBody() {
        return body;
    }

    @Override
    @SerializedName("id")
    public long getId() {
        return id;
    }

    @Override
    @SerializedName("num")
    public int getNum() {
        return num;
    }

    QuestionDto(long id, int num, String body, List<Answer> answers) {
        this.id = id;
        this.num = num;
        this.body = body;
        this.answers = answers;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Question) {
            Question that = (Question) o;
            // A null list equals only a null list. An empty list equals another empty list but not
            // null.
            return id == that.getId()
                    && num == that.getNum()
                    && (body == null ? that.getBody() == null : body.equals(that.getBody()))
                    && (answers == null ? that.getAnswers() == null : answers.equals(that.getAnswers()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The id is folded the same way as in AnswerDto, so id -1 contributes 0.
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= num;
        h *= 1000003;
        h ^= (body == null) ? 0 : body.hashCode();
        h *= 1000003;
        // The list's hash depends on every answer's hashCode, so changing the list's contents
        // changes this value.
        h ^= (answers == null) ? 0 : answers.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "QuestionDto{id=" + id + ", num=" + num + ", body=" + body + ", answers=" + answers + "}";
    }
}
