/*
 * Defines an FAQ entry with an id, a question and an answer, built through FaqBuilder. EMPTY, with
 * id -1 and empty strings, is built once when the class loads and gives callers a shared non-null
 * entry.
 */
package app.data.faq;

public abstract class Faq {
    public static final Faq EMPTY = Faq.builder()
            .setId(-1)
            .setQuestion("")
            .setAnswer("")
            .build();
    
    public abstract long getId();
    
    public abstract String getQuestion();
    
    public abstract String getAnswer();
    
    public static FaqBuilder builder() {
        return new FaqValue.FaqValueBuilder();
    }
    
    public abstract static class FaqBuilder {
        public abstract FaqBuilder setId(long id);
        
        public abstract FaqBuilder setQuestion(String question);
        
        public abstract FaqBuilder setAnswer(String answer);
        
        public abstract Faq build();
    }
    
}
