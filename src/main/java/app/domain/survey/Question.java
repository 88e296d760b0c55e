/*
 * Defines an abstract survey question holding an ordered list of Answer values, created through a
 * builder. builder() fills in only the body and answers, and toBuilder() copies an existing
 * question. The EMPTY constant serves as the value that isEmpty() compares against.
 */
package app.domain.survey;

import java.util.Collections;
import java.util.List;

public abstract class Question {
    /**
     * Built with id and num -1, an empty body and no answers. Because isEmpty() compares by value,
     * any question built with these same values also counts as empty.
     */
    public static final Question EMPTY = builder()
        .setId(-1)
        .setNum(-1)
        .build();

    public abstract long getId();

    public abstract int getNum();

    public abstract String getBody();

    public abstract List<Answer> getAnswers();

    public abstract Builder toBuilder();

    public static Builder builder() {
        // Only the body and answers get defaults, so build() throws unless setId and setNum are
        // also called.
        return new QuestionValue.Builder()
            .setBody("")
            .setAnswers(Collections.emptyList());
    }

    public boolean isEmpty() {
        return equals(EMPTY);
    }

    public abstract static class Builder {
        public abstract Builder setId(long id);

        public abstract Builder setNum(int num);

        public abstract Builder setBody(String body);

        public abstract Builder setAnswers(List<Answer> answers);

        public abstract Question build();
    }
}
