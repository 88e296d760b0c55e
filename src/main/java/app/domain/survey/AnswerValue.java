/*
 * Holds the concrete answer values behind Answer, along with the builder that makes them. The
 * builder keeps each property in a boxed field, so an unset one stays null, and build() reports
 * every missing one at once. setBody and setUrl reject null, and build() rejects an unset body or
 * url, so answers made this way have non-null strings. equals and hashCode rely on that.
 */
package app.domain.survey;

final class AnswerValue extends Answer {
    private final long id;
    private final int num;
    private final String body;
    private final boolean selected;
    private final String url;

    private AnswerValue(long id, int num, String body, boolean selected, String url) {
        this.id = id;
        this.num = num;
        this.body = body;
        this.selected = selected;
        this.url = url;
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
    public int getNum() {
        return num;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Answer) {
            Answer that = (Answer) o;
            return id == that.getId()
                && num == that.getNum()
                && body.equals(that.getBody())
                && selected == that.isSelected()
                && url.equals(that.getUrl());
        }
        return false;
    }

    @Override
    public Answer.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int hashCode() {
        // Mixes each field in declaration order by XOR and then multiplying by 1000003. The long
        // id folds its high 32 bits into the low ones, and the boolean uses 1231 or 1237 as
        // Boolean.hashCode does. The same fields as equals are used, so equal answers hash alike.
        int h = 1000003;
        h ^= (int) (id ^ (id >>> 32));
        h *= 1000003;
        h ^= num;
        h *= 1000003;
        h ^= body.hashCode();
        h *= 1000003;
        h ^= selected ? 1231 : 1237;
        h *= 1000003;
        h ^= url.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Answer{id=" + id + ", num=" + num + ", body=" + body + ", selected=" + selected + ", url=" + url + "}";
    }

    static final class Builder extends Answer.Builder {
        /**
         * Boxed so that null means not yet set; the primitive setters box their arguments.
         */
        private Long id;
        private Integer num;
        private String body;
        private Boolean selected;
        private String url;

        Builder() {
        }

        /**
         * Copies every property from source, so calling build() straight away gives an answer
         * equal to source.
         */
        private Builder(Answer source) {
            id = source.getId();
            num = source.getNum();
            body = source.getBody();
            selected = source.isSelected();
            url = source.getUrl();
        }

        @Override
        public Answer.Builder setBody(String body) {
            if (body == null) {
                throw new NullPointerException("Null body");
            }
            this.body = body;
            return this;
        }

        @Override
        public Answer build() {
            // Collects the names of all unset properties before failing. For example, a bare new
            // Builder() with only setId called throws "Missing required properties: num body
            // selected url".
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
            if (selected == null) {
                missing = missing + " selected";
            }
            if (url == null) {
                missing = missing + " url";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AnswerValue(id, num, body, selected, url);
        }

        @Override
        public Answer.Builder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public Answer.Builder setNum(int num) {
            this.num = num;
            return this;
        }

        @Override
        public Answer.Builder setSelected(boolean isSelected) {
            this.selected = isSelected;
            return this;
        }

        @Override
        public Answer.Builder setUrl(String url) {
            if (url == null) {
                throw new NullPointerException("Null url");
            }
            this.url = url;
            return this;
        }
    }
}
