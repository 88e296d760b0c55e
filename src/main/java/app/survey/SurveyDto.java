/*
 * Stores a survey's id, title and list of Question values as given, allowing a null title and a
 * null list. It gives content equality, hashing and a text form against any Survey.
 */
package app.survey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class SurveyDto extends Survey {
    private final long id;
    private final String title;
    private final List<Question> questions;

    SurveyDto(long id, String title, List<Question> questions) {
        this.id = id;
        this.title = title;
        this.questions = questions;

    }

    @Override
    @SerializedName("id")
    public long getId() {
        return id;
    }

    @Override
    @SerializedName("questions")
    public List<Question> getQuestions() {
        return questions;
    }

    @Override
    @SerializedName("title")
    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Survey) {
            Survey that = (Survey) o;
            // Question lists compare element by element in order, each through Question.equals, so
            // one differing answer anywhere makes two surveys unequal.
            return id == that.getId()
                    && (title == null ? that.getTitle() == null : title.equals(that.getTitle()))
                    && (questions == null ? that.getQuestions() == null : questions.equals(that.getQuestions()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The 64-bit id is folded into 32 bits, so ids 1L<<32 and 1 contribute the same value.
        h ^= (int) ((id >>> 32) ^ id);
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        // A null title or list contributes 0, in line with equals treating two nulls as equal.
        h ^= (questions == null) ? 0 : questions.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SurveyDto{id=" + id + ", title=" + title + ", questions=" + questions + "}";
    }
}
