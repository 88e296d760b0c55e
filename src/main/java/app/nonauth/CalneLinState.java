/*
 * Holds a screen state made of load status, error, three resource ids and an about-company flag,
 * as the value class behind CalneLinStateBase. CalneLinStateBase.builder() returns the nested
 * builder with status and error already set. The caller sets title, icon, header and
 * showAboutCompany, and build() checks all six before calling the private constructor. equals,
 * hashCode and toString cover the same six fields.
 */
package app.nonauth;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import javax.annotation.Nonnull;

import app.error.ErrorInfo;
import app.error.LoadStatus;

/**
 * Immutable value made only by CalneLinStateBuilderImpl. build() refuses any unset field and
 * the object setters refuse null, so the getters, equals and hashCode never meet a null.
 */
final class CalneLinState extends CalneLinStateBase {
    private final LoadStatus status;
    private final ErrorInfo error;
    private final int title;
    private final int icon;
    private final int header;
    private final boolean showAboutCompany;

    private CalneLinState(LoadStatus status, ErrorInfo error, int title, int icon, int header,
            boolean showAboutCompany) {
        this.status = status;
        this.error = error;
        this.title = title;
        this.icon = icon;
        this.header = header;
        this.showAboutCompany = showAboutCompany;
    }

    @Nonnull
    @Override
    public LoadStatus getStatus() {
        return status;
    }

    @Nonnull
    @Override
    public ErrorInfo getError() {
        return error;
    }

    @StringRes
    @Override
    public int getHeader() {
        return header;
    }

    @DrawableRes
    @Override
    public int getIcon() {
        return icon;
    }

    @Override
    public boolean getShowAboutCompany() {
        return showAboutCompany;
    }

    @StringRes
    @Override
    public int getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the getters of any CalneLinStateBase, so it can equal another
        // implementation that holds the same values.
        if (o instanceof CalneLinStateBase) {
            CalneLinStateBase that = (CalneLinStateBase) o;
            // The object fields use equals, so status and error match by their own equality rather
            // than by reference; the ints and the boolean compare with ==.
            return status.equals(that.getStatus())
                    && error.equals(that.getError())
                    && title == that.getTitle()
                    && icon == that.getIcon()
                    && header == that.getHeader()
                    && showAboutCompany == that.getShowAboutCompany();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // XORs each field into h in declaration order and multiplies by 1000003 between fields,
        // letting int overflow wrap; the boolean adds 1231 or 1237. Reordering the fields changes
        // every hash value.
        int h = 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= error.hashCode();
        h *= 1000003;
        h ^= title;
        h *= 1000003;
        h ^= icon;
        h *= 1000003;
        h ^= header;
        h *= 1000003;
        h ^= showAboutCompany ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        // Prints the status under the label primaryState, the same name the builder uses in its
        // missing-property message.
        return "CalneLinState{primaryState=" + status + ", error=" + error + ", title=" + title + ", icon=" + icon
                + ", header=" + header + ", showAboutCompany=" + showAboutCompany + "}";
    }

    static final class CalneLinStateBuilderImpl extends CalneLinStateBuilder {
        /**
         * A null field means the property has not been set yet; build() reports each such field by
         * name.
         */
        private LoadStatus status;
        private ErrorInfo error;
        private Integer title;
        private Integer icon;
        private Integer header;
        private Boolean showAboutCompany;

        CalneLinStateBuilderImpl() {
        }

        @Override
        public CalneLinStateBase build() {
            // Example: a builder from builder() on which only setTitle was called fails with
            // "Missing required properties: icon header showAboutCompany".
            String missing = "";
            if (status == null) {
                // The status is reported as primaryState, not as status.
                missing += " primaryState";
            }
            if (error == null) {
                missing += " error";
            }
            if (title == null) {
                missing += " title";
            }
            if (icon == null) {
                missing += " icon";
            }
            if (header == null) {
                missing += " header";
            }
            if (showAboutCompany == null) {
                missing += " showAboutCompany";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // All six fields are non-null at this point, so unboxing them for the constructor call
            // cannot throw.
            return new CalneLinState(status, error, title, icon, header, showAboutCompany);
        }

        @Override
        public CalneLinStateBuilder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        @Override
        public CalneLinStateBuilder setHeader(int header) {
            this.header = header;
            return this;
        }

        @Override
        public CalneLinStateBuilder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        @Override
        public CalneLinStateBuilder setShowAboutCompany(boolean showAboutCompany) {
            this.showAboutCompany = showAboutCompany;
            return this;
        }

        @Override
        public CalneLinStateBuilder setTitle(int title) {
            this.title = title;
            return this;
        }

        /**
         * This setter is not declared on the abstract builder, so code holding a
         * CalneLinStateBuilder cannot reach it. builder() uses it to fix the status at IDLE.
         */
        public CalneLinStateBuilder setPrimaryState(LoadStatus primaryState) {
            // Throwing here rather than in build() makes the exception point at the caller that
            // passed the null.
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.status = primaryState;
            return this;
        }
    }
}
