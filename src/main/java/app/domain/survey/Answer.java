/*
 * Defines an abstract survey answer that is read through getters and created through a builder.
 * builder() returns an AnswerValue.Builder already filled with defaults, and toBuilder() copies an
 * existing answer into a builder so it can be changed and rebuilt.
 */
package app.domain.survey;

public abstract class Answer {
    public abstract long getId();

    public abstract int getNum();

    public abstract String getBody();

    public abstract boolean isSelected();

    public abstract String getUrl();

    public abstract Builder toBuilder();

    /**
     * Defaults are id and num -1, an empty body and url, and not selected, so build() succeeds
     * even if no setter is called afterwards.
     */
    public static Builder builder() {
        return new AnswerValue.Builder()
            .setId(-1L)
            .setNum(-1)
            .setBody("")
            .setUrl("")
            .setSelected(false);
    }

    public abstract static class Builder {
        public abstract Builder setId(long id);

        public abstract Builder setNum(int num);

        public abstract Builder setBody(String body);

        public abstract Builder setSelected(boolean isSelected);

        public abstract Builder setUrl(String url);

        public abstract Answer build();
    }
}
