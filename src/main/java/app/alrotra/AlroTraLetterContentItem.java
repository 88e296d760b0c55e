/*
 * Describes an immutable letter entry with an id from Identifiable, start and finish dates, a
 * letter number and a url, all as strings. Instances come only through builder(), whose concrete
 * class in AlroTraLetterContentItemValue checks that every field was set.
 */
package app.alrotra;

import suggestions.Identifiable;

public abstract class AlroTraLetterContentItem implements Identifiable {
    /**
     * Each call returns a new builder with no fields set, so build() fails until all five setters
     * have run.
     */
    public static AlroTraLetterContentItemBuilder builder() {
        return new AlroTraLetterContentItemValue.AlroTraLetterContentItemValueBuilder();
    }

    public abstract String getStartDate();

    public abstract String getFinishDate();

    public abstract String getLetterNumber();

    public abstract String getUrl();

    /**
     * Every setter returns the builder so calls can be chained before build().
     */
    public abstract static class AlroTraLetterContentItemBuilder {
        public abstract AlroTraLetterContentItemBuilder setId(long id);

        public abstract AlroTraLetterContentItemBuilder setStartDate(String startDate);

        public abstract AlroTraLetterContentItemBuilder setFinishDate(String finishDate);

        public abstract AlroTraLetterContentItemBuilder setLetterNumber(String letterNumber);

        public abstract AlroTraLetterContentItemBuilder setUrl(String url);

        public abstract AlroTraLetterContentItem build();
    }
}
