/*
 * Immutable page description built through its Builder: each setter stores one resource id and
 * build copies all three into a new item, which is compared and hashed by all three.
 */
package onboarding;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * One onboarding page: a picture, a title and a message, all given as resource ids.
 */
public final class OnboardingItem {
    @DrawableRes
    private final int imageRes;
    @StringRes
    private final int title;
    @StringRes
    private final int message;

    private OnboardingItem(int imageRes, int title, int message) {
        this.imageRes = imageRes;
        this.title = title;
        this.message = message;
    }

    public static Builder builder() {
        return new Builder();
    }

    @DrawableRes
    public int getImageRes() {
        return imageRes;
    }

    @StringRes
    public int getTitle() {
        return title;
    }

    @StringRes
    public int getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof OnboardingItem)) {
            return false;
        }
        OnboardingItem that = (OnboardingItem) o;
        return imageRes == that.imageRes && title == that.title && message == that.message;
    }

    @Override
    public int hashCode() {
        // Combines the ids with 31 as multiplier, e.g. image 1, title 2, message 3 give (1 * 31 +
        // 2) * 31 + 3 = 1026; equal items give equal hashes.
        return (imageRes * 31 + title) * 31 + message;
    }

    public static final class Builder {
        /**
         * Unset fields stay 0 and build does not check them, so a page may get a 0 resource id.
         */
        private int imageRes;
        private int title;
        private int message;

        Builder() {
        }

        /**
         * Each setter returns the same builder for chaining; a repeated call overwrites the
         * earlier value.
         */
        public Builder icon(@DrawableRes int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public Builder title(@StringRes int title) {
            this.title = title;
            return this;
        }

        public Builder message(@StringRes int message) {
            this.message = message;
            return this;
        }

        public OnboardingItem build() {
            return new OnboardingItem(imageRes, title, message);
        }
    }
}
