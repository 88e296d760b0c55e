/*
 * Holds the concrete survey values behind Survey, along with the builder that makes them. Only the
 * title may be null. The builder requires the id and questions, setQuestions rejects null, and
 * setTitle accepts it. equals, hashCode and toString each handle a null title.
 */
package app.domain.survey;

import java.util.List;

final class SurveyValue extends Survey {
    private final long id;
    private final String title;
    private final List<Question> questions;

    private SurveyValue(long id, String title, List<Question> questions) {
        this.id = id;
        this.title = title;
        this.questions = questions;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public List<Question> getQuestions() {
        return questions;
    }

    @Override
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
            return id == that.getId()
                && (title == null ? that.getTitle() == null : title.equals(that.getTitle()))
                && questions.equals(that.getQuestions());
        }
        return false;
    }

    @Override
    public Survey.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public int hashCode() {
        // Uses the same XOR-then-multiply-by-1000003 mixing as the other value classes. A null
        // title adds 0, so it never calls hashCode on null.
        int h = 1000003;
        h ^= (int) (id ^ (id >>> 32));
        h *= 1000003;
        h ^= title == null ? 0 : title.hashCode();
        h *= 1000003;
        h ^= questions.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Survey{id=" + id + ", title=" + title + ", questions=" + questions + "}";
    }

    public static final class Builder extends Survey.Builder {
        private Long id;
        private String title;
        private List<Question> questions;

        Builder() {
        }

        /**
         * Copies all three properties, including a null title, so build() straight away gives an
         * equal survey.
         */
        private Builder(Survey source) {
            id = source.getId();
            title = source.getTitle();
            questions = source.getQuestions();
        }

        @Override
        public Survey build() {
            // the title is optional and is not checked here
            String missing = "";
            // For example, new Builder() followed by only setQuestions(list) throws "Missing
            // required properties: id".
            if (id == null) {
                missing = missing + " id";
            }
            if (questions == null) {
                missing = missing + " questions";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new SurveyValue(id, title, questions);
        }

        @Override
        public Survey.Builder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public Survey.Builder setQuestions(List<Question> questions) {
            if (questions == null) {
                throw new NullPointerException("Null questions");
            }
            this.questions = questions;
            return this;
        }

        /**
         * Unlike setQuestions, this setter stores null as given.
         */
        @Override
        public Survey.Builder setTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
