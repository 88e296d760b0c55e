/*
 * Holds the concrete question values behind Question, along with the builder that makes them.
 * Boxed builder fields let build() report every unset property. setBody and setAnswers reject
 * null, so built questions have a body and an answer list for equals and hashCode to use. Equality
 * and hashing reach into the answer list, so they depend on each Answer's own equals and hashCode.
 */
package app.domain.survey;

import java.util.List;

final class QuestionValue extends Question {
    private final long id;
    private final int num;
    private final String body;
    private final List<Answer> answers;

    private QuestionValue(long id, int num, String body, List<Answer> answers) {
        this.id = id;
        this.num = num;
        this.body = body;
        this.answers = answers;
    }

    @Override
    public List<Answer> getAnswers() {
        return answers;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Question) {
            Question that = (Question) o;
            return id == that.getId()
                && num == that.getNum()
                && body.equals(that.getBody())
                && answers.equals(that.getAnswers());
        }
        return false;
    }

    @Override
    public int getNum() {
        return num;
    }

    @Override
    public Question.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public int hashCode() {
        // Uses the same XOR-then-multiply-by-1000003 mixing as the answer hash. The list's
        // hashCode adds in each answer's hash, in order.
        int h = 1000003;
        h ^= (int) (id ^ (id >>> 32));
        h *= 1000003;
        h ^= num;
        h *= 1000003;
        h ^= body.hashCode();
        h *= 1000003;
        h ^= answers.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Question{id=" + id + ", num=" + num + ", body=" + body + ", answers=" + answers + "}";
    }

    public static final class Builder extends Question.Builder {
        private Long id;
        private Integer num;
        private String body;
        private List<Answer> answers;

        Builder() {
        }

        /**
         * Copies all four properties from source, so build() straight away gives a question equal
         * to it.
         */
        private Builder(Question source) {
            id = source.getId();
            num = source.getNum();
            body = source.getBody();
            answers = source.getAnswers();
        }

        @Override
        public Question.Builder setAnswers(List<Answer> answers) {
            if (answers == null) {
                throw new NullPointerException("Null answers");
            }
            this.answers = answers;
            return this;
        }

        @Override
        public Question.Builder setBody(String body) {
            if (body == null) {
                throw new NullPointerException("Null body");
            }
            this.body = body;
            return this;
        }

        @Override
        public Question build() {
            // For example, Question.builder() followed by only setId(5) throws "Missing required
            // properties: num", because the body and answers are already defaulted.
            String missing = "";
            if (id == null) {
                missing = missing + " id";
            }
            if (num == null) {
                missing = missing + " num";
            }
            if (body == null) {
                missing = missing + " body";
            }
            if (answers == null) {
                missing = missing + " answers";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new QuestionValue(id, num, body, answers);
        }

        @Override
        public Question.Builder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public Question.Builder setNum(int num) {
            this.num = num;
            return this;
        }
    }
}
