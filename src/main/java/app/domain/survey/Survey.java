/*
 * Defines an abstract survey: an id, an optional title and an ordered list of questions, created
 * through a builder. builder() fills in defaults for every property. isEmpty() compares the survey
 * by value against EMPTY.
 */
package app.domain.survey;

import java.util.Collections;
import java.util.List;

public abstract class Survey {
    /**
     * Uses id -1, title "" and no questions. A survey whose title is null does not count as empty,
     * even with id -1 and no questions, because equals tells null apart from "".
     */
    public static final Survey EMPTY = builder().build();

    public abstract long getId();

    // may be null
    public abstract String getTitle();

    public abstract List<Question> getQuestions();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new SurveyValue.Builder()
        .setId(-1)
        .setTitle("")
        .setQuestions(Collections.emptyList());
    }

    public boolean isEmpty() {
        return equals(EMPTY);
    }
    
    public abstract static class Builder {
        public abstract Builder setId(long id);

        public abstract Builder setTitle(String title);

        public abstract Builder setQuestions(List<Question> questions);

        public abstract Survey build();
    }
}
