/*
 * Holds one immutable onboarding state and builds it. The Builder tracks each property as a
 * nullable value, with null meaning not yet set, and build() refuses to create a state until all
 * six are present. Equality and hashing cover the same six fields, so two separately built states
 * with equal contents compare equal.
 */
package onboarding;

import androidx.annotation.NonNull;

import app.error.ErrorInfo;
import app.error.LoadStatus;


import java.util.List;

final class OnboardingStateImpl extends OnboardingState {

    private final LoadStatus primaryState;
    private final ErrorInfo error;
    private final int position;
    private final List<OnboardingItem> items;
    private final int maxCount;
    private final boolean swipeNext;

    /**
     * The constructor is private, so states come only from Builder.build(), which has already
     * checked every field for null.
     */
    private OnboardingStateImpl(LoadStatus primaryState, ErrorInfo error, int position, List<OnboardingItem> items, int maxCount, boolean swipeNext) {
        this.primaryState = primaryState;
        this.error = error;
        this.position = position;
        this.items = items;
        this.maxCount = maxCount;
        this.swipeNext = swipeNext;
    }

    @Override
    public LoadStatus getStatus() {
        return primaryState;
    }

    @Override
    public ErrorInfo getError() {
        return error;
    }

    @Override
    public int position() {
        return position;
    }

    @Override
    public List<OnboardingItem> items() {
        return items;
    }

    @Override
    public int maxCount() {
        return maxCount;
    }

    @Override
    public boolean swipeNext() {
        return swipeNext;
    }

    @NonNull
    @Override
    public OnboardingState.Builder toBuilder() {
        return new OnboardingStateImpl.Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any OnboardingState, not only this class, and compares through its accessors,
        // including getStatus and getError from LoadState.
        if (o instanceof OnboardingState) {
            OnboardingState that = (OnboardingState) o;
            return primaryState.equals(that.getStatus())
                    && error.equals(that.getError())
                    && position == that.position()
                    && items.equals(that.items())
                    && maxCount == that.maxCount()
                    && swipeNext == that.swipeNext();
        }
        return false;
    }

    /**
     * Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in that
     * field's hash. The boolean contributes 1231 or 1237, the values Boolean.hashCode uses. This
     * keeps hashCode consistent with equals over the same fields.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= primaryState.hashCode();
        h *= 1000003;
        h ^= error.hashCode();
        h *= 1000003;
        h ^= position;
        h *= 1000003;
        h ^= items.hashCode();
        h *= 1000003;
        h ^= maxCount;
        h *= 1000003;
        h ^= swipeNext ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        return "OnboardingState{primaryState=" + primaryState + ", error=" + error + ", position=" + position
                + ", items=" + items + ", maxCount=" + maxCount + ", swipeNext=" + swipeNext + "}";
    }

    static final class Builder extends OnboardingState.Builder {

        private LoadStatus primaryState;
        private ErrorInfo error;
        /**
         * Integer and Boolean are boxed so build() can tell an unset primitive from a real 0 or
         * false.
         */
        private Integer position;
        private List<OnboardingItem> items;
        private Integer maxCount;
        private Boolean swipeNext;

        /**
         * This constructor is package-private and starts empty; OnboardingState.builder() uses it
         * and presets status and error.
         */
        Builder() {
        }

        /**
         * Copies all six values from an existing state for toBuilder, so build() passes without
         * any further setters.
         */
        private Builder(OnboardingState source) {
            this.primaryState = source.getStatus();
            this.error = source.getError();
            this.position = source.position();
            this.items = source.items();
            this.maxCount = source.maxCount();
            this.swipeNext = source.swipeNext();
        }

        @Override
        public OnboardingState build() {
            // Collects the names of every unset property instead of failing on the first. For
            // example, builder() followed only by setItems throws "Missing required properties:
            // position maxCount swipeNext".
            String missing = "";
            if (primaryState == null) {
                missing += " primaryState";
            }
            if (error == null) {
                missing += " error";
            }
            if (position == null) {
                missing += " position";
            }
            if (items == null) {
                missing += " items";
            }
            if (maxCount == null) {
                missing += " maxCount";
            }
            if (swipeNext == null) {
                missing += " swipeNext";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed values unbox here, which is why each one was checked for null first.
            return new OnboardingStateImpl(
                    primaryState,
                    error,
                    position,
                    items,
                    maxCount,
                    swipeNext);
        }

        @Override
        public OnboardingState.Builder setPrimaryState(LoadStatus primaryState) {
            // Reference setters reject null at once with NullPointerException, so build() only
            // ever sees null for properties that were never set.
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }

        @Override
        public OnboardingState.Builder setError(ErrorInfo errorInfo) {
            if (errorInfo == null) {
                throw new NullPointerException("Null error");
            }
            this.error = errorInfo;
            return this;
        }

        @Override
        public OnboardingState.Builder setItems(List<OnboardingItem> items) {
            if (items == null) {
                throw new NullPointerException("Null items");
            }
            // The list is kept as passed in, not copied, so later changes to that list show
            // through this state.
            this.items = items;
            return this;
        }

        /**
         * Primitive setters need no null check, and 0 and false are accepted as real values.
         */
        @Override
        public OnboardingState.Builder setPosition(int position) {
            this.position = position;
            return this;
        }

        @Override
        public OnboardingState.Builder setSwipeNext(boolean swipeNext) {
            this.swipeNext = swipeNext;
            return this;
        }

        @Override
        public OnboardingState.Builder setMaxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }
    }

}
