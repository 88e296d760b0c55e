/*
 * Stores an FAQ entry's id, question and answer in final fields set by a private constructor that
 * only FaqValueBuilder.build() calls. equals accepts any Faq and compares through the getters, and
 * hashCode covers the same three properties. The builder rejects a null question or answer when it
 * is set, and build() refuses to run while any property is unset.
 */
package app.data.faq;

final class FaqValue extends Faq {
    private final long id;
    private final String question;
    private final String answer;
    
    private FaqValue(long id, String question, String answer) {
        this.id = id;
        this.question = question;
        this.answer = answer;
    }
    
    @Override
    public long getId() {
        return id;
    }
    
    @Override
    public String getQuestion() {
        return question;
    }
    
    @Override
    public String getAnswer() {
        return answer;
    }
    
    @Override
    public String toString() {
        return "Faq{"
                + "id=" + getId() + ", "
                + "question=" + getQuestion() + ", "
                + "answer=" + getAnswer()
                + "}";
    }
    
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Faq) {
            Faq that = (Faq) o;
            return this.getId() == that.getId()
                    && this.getQuestion().equals(that.getQuestion())
                    && this.getAnswer().equals(that.getAnswer());
        }
        return false;
    }
    
    /**
     * Multiplies by 1000003 and XORs in each property. The id folds as (int) ((id >>> 32) ^ id),
     * the same folding Long.hashCode uses. For EMPTY's id of -1 this gives 0xFFFFFFFF00000000,
     * whose low 32 bits are 0, so that id adds nothing; an id of 5 adds 5.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (int) ((getId() >>> 32) ^ getId());
        h$ *= 1000003;
        h$ ^= getQuestion().hashCode();
        h$ *= 1000003;
        h$ ^= getAnswer().hashCode();
        return h$;
    }
    
    /**
     * id is a boxed Long so that build() can tell an unset id from any real value, including -1.
     * There is no copy constructor, so every FaqValue starts from an empty builder.
     */
    static final class FaqValueBuilder extends FaqBuilder {
        private Long id;
        private String question;
        private String answer;
        FaqValueBuilder() {
        }
        @Override
        public FaqBuilder setId(long id) {
            this.id = id;
            return this;
        }
        @Override
        public FaqBuilder setQuestion(String question) {
            if (question == null) {
                throw new NullPointerException("Null question");
            }
            this.question = question;
            return this;
        }
        @Override
        public FaqBuilder setAnswer(String answer) {
            if (answer == null) {
                throw new NullPointerException("Null answer");
            }
            this.answer = answer;
            return this;
        }
        @Override
        public Faq build() {
            String missing = "";
            if (this.id == null) {
                missing += " id";
            }
            if (this.question == null) {
                missing += " question";
            }
            if (this.answer == null) {
                missing += " answer";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new FaqValue(
                    this.id,
                    this.question,
                    this.answer);
        }
    }
    
}
