/*
 * Represents a section title row as an immutable value: a string resource id and a divider flag,
 * collected by the Builder and passed to the private constructor. Equality compares both fields,
 * and hashCode folds them into one int.
 */
package app.data.policies;

import androidx.annotation.StringRes;

/**
 * Section title of the policies list, with or without a divider above it.
 */
public final class HeaderItem implements PolicyListItem {

    @StringRes
    private final int title;
    private final boolean dividerVisible;

    private HeaderItem(@StringRes int title, boolean dividerVisible) {
        this.title = title;
        this.dividerVisible = dividerVisible;
    }

    public static Builder builder() {
        return new Builder();
    }

    @StringRes
    public int getTitle() {
        return title;
    }

    public boolean isDividerVisible() {
        return dividerVisible;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof HeaderItem)) {
            return false;
        }
        HeaderItem that = (HeaderItem) o;
        return title == that.title && dividerVisible == that.dividerVisible;
    }

    @Override
    public int hashCode() {
        // Combines the two fields into one int so equal headers hash alike; for example, title 5
        // with the divider shown gives 31 * 5 + 1 = 156, and without it 155.
        return 31 * title + (dividerVisible ? 1 : 0);
    }

    public static final class Builder {
        /**
         * Starts at 0, and build() does not check it, so a header built without setTitle carries
         * resource id 0.
         */
        private int title;
        private boolean divider;

        public Builder setTitle(@StringRes int title) {
            this.title = title;
            return this;
        }

        public Builder setDivider(boolean divider) {
            this.divider = divider;
            return this;
        }

        public HeaderItem build() {
            return new HeaderItem(title, divider);
        }
    }
}
