/*
 * Holds the concrete letter entry and its builder. The builder keeps each field null until its
 * setter runs, setters reject null strings at once, and build() refuses to create an item while
 * any field is unset. As a result every built item has non-null fields, which equals, hashCode and
 * toString rely on without checks.
 */
package app.alrotra;

/**
 * Package-private, so other code reaches it only through AlroTraLetterContentItem.builder().
 */
final class AlroTraLetterContentItemValue extends AlroTraLetterContentItem {
    private final long id;
    private final String startDate;
    private final String finishDate;
    private final String letterNumber;
    private final String url;

    private AlroTraLetterContentItemValue(long id, String startDate, String finishDate,
                                                         String letterNumber, String url) {
        this.id = id;
        this.startDate = startDate;
        this.finishDate = finishDate;
        this.letterNumber = letterNumber;
        this.url = url;
    }

    @Override
    public long id() {
        return id;
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
    public String getFinishDate() {
        return finishDate;
    }

    @Override
    public String getLetterNumber() {
        return letterNumber;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any AlroTraLetterContentItem through its getters. The strings
        // cannot be null, so calling equals on them cannot throw.
        if (o instanceof AlroTraLetterContentItem) {
            AlroTraLetterContentItem that = (AlroTraLetterContentItem) o;
            return id == that.id()
                    && startDate.equals(that.getStartDate())
                    && finishDate.equals(that.getFinishDate())
                    && letterNumber.equals(that.getLetterNumber())
                    && url.equals(that.getUrl());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1000003, then for each field XORs in its hash and multiplies by 1000003, in
        // the same field order equals uses. The long id folds to an int as id ^ (id >>> 32); for
        // id = 5 the high half is 0, so 5 is XORed in. Any field added to equals must be added
        // here too, or equal items could hash differently.
        int h = 1000003;
        h ^= (int) (id ^ (id >>> 32));
        h *= 1000003;
        h ^= startDate.hashCode();
        h *= 1000003;
        h ^= finishDate.hashCode();
        h *= 1000003;
        h ^= letterNumber.hashCode();
        h *= 1000003;
        h ^= url.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "AlroTraLetterContentItem{id=" + id + ", startDate=" + startDate + ", finishDate="
                + finishDate + ", letterNumber=" + letterNumber + ", url=" + url + "}";
    }

    static final class AlroTraLetterContentItemValueBuilder extends AlroTraLetterContentItemBuilder {
        /**
         * Boxed so that null means "never set"; setId(0) still counts as set.
         */
        private Long id;
        private String startDate;
        private String finishDate;
        private String letterNumber;
        private String url;

        @Override
        public AlroTraLetterContentItem build() {
            // Collects every unset field before throwing, so one exception names them all. If only
            // setId and setUrl were called, the message is "Missing required properties: startDate
            // finishDate letterNumber".
            String missing = "";
            if (id == null) {
                missing = missing + " id";
            }
            if (startDate == null) {
                missing = missing + " startDate";
            }
            if (finishDate == null) {
                missing = missing + " finishDate";
            }
            if (letterNumber == null) {
                missing = missing + " letterNumber";
            }
            if (url == null) {
                missing = missing + " url";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing id cannot fail here because the null case was rejected above. The builder
            // is not reset, so build() can be called again and gives an equal item.
            return new AlroTraLetterContentItemValue(id, startDate, finishDate, letterNumber, url);
        }

        @Override
        public AlroTraLetterContentItemBuilder setId(long id) {
            this.id = id;
            return this;
        }

        @Override
        public AlroTraLetterContentItemBuilder setStartDate(String startDate) {
            // A null string fails at once with NullPointerException, so the null checks in build()
            // only catch setters that were never called. Calling a setter twice keeps the last
            // value.
            if (startDate == null) {
                throw new NullPointerException("Null startDate");
            }
            this.startDate = startDate;
            return this;
        }

        @Override
        public AlroTraLetterContentItemBuilder setFinishDate(String finishDate) {
            if (finishDate == null) {
                throw new NullPointerException("Null finishDate");
            }
            this.finishDate = finishDate;
            return this;
        }

        @Override
        public AlroTraLetterContentItemBuilder setLetterNumber(String letterNumber) {
            if (letterNumber == null) {
                throw new NullPointerException("Null letterNumber");
            }
            this.letterNumber = letterNumber;
            return this;
        }

        @Override
        public AlroTraLetterContentItemBuilder setUrl(String url) {
            if (url == null) {
                throw new NullPointerException("Null url");
            }
            this.url = url;
            return this;
        }
    }
}
