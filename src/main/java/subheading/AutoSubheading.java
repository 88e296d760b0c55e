/*
 * Immutable value type behind Subheading with a single int. It is built only through its Builder,
 * and equality compares the title against any Subheading.
 */
package subheading;

final class AutoSubheading extends Subheading {

    private final int title;

    private AutoSubheading(int title) {
        this.title = title;
    }

    @Override
    public int getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Subheading) {
            Subheading that = (Subheading) o;
            return title == that.getTitle();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        // With one field the hash is simply 1000003 ^ title; a title of 5 gives 1000006.
        h ^= title;
        return h;
    }

    @Override
    public String toString() {
        return "ClinicDetailsSubheading{title=" + title + "}";
    }

    static final class Builder extends Subheading.Builder {

        /**
         * Boxed so that build() can detect that setTitle was never called; an int would default to
         * 0.
         */
        private Integer title;

        @Override
        public Subheading.Builder setTitle(int title) {
            this.title = title;
            return this;
        }

        @Override
        public Subheading build() {
            String missing = "";
            if (title == null) {
                missing += " title";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // title is unboxed here, and the check above ensures it is non-null.
            return new AutoSubheading(title);
        }
    }
}
