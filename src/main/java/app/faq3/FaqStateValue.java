/*
 * Concrete value class behind FaqState, holding status, error and FAQ list in final fields.
 * Instances come only from its Builder. The no-argument constructor starts empty and is used by
 * FaqState.createIdle, while the private one copies a state for toBuilder. Setters reject null at
 * once, and build() refuses to create a value while any of the three fields is still unset.
 */
package app.faq3;

import app.data.faq.Faq;
import app.error.ErrorInfo;
import app.error.LoadStatus;

import java.util.List;

final class FaqStateValue extends FaqState {
    private final LoadStatus primaryState;
    private final ErrorInfo error;
    private final List<Faq> faqList;

    private FaqStateValue(LoadStatus primaryState, ErrorInfo error, List<Faq> faqList) {
        this.primaryState = primaryState;
        this.error = error;
        this.faqList = faqList;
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
    public List<Faq> getFaqList() {
        return faqList;
    }

    @Override
    public FaqState.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any FaqState, not only this class, and compares the three values through the
        // other object's getters, so equal content means equal objects; the list is compared with
        // List.equals, element by element.
        if (o instanceof FaqState) {
            FaqState that = (FaqState) o;
            return primaryState.equals(that.getStatus())
                    && error.equals(that.getError())
                    && faqList.equals(that.getFaqList());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the three hash codes with the multiplier 1000003, over the same fields equals
        // compares; int overflow simply wraps.
        return ((primaryState.hashCode() ^ 1000003) * 1000003 ^ error.hashCode()) * 1000003 ^ faqList.hashCode();
    }

    @Override
    public String toString() {
        return "FaqState{primaryState=" + primaryState + ", error=" + error + ", faqList=" + faqList + "}";
    }

    static final class Builder extends FaqState.Builder {
        private LoadStatus primaryState;
        private ErrorInfo error;
        private List<Faq> faqList;

        Builder() {
        }

        /**
         * Copies values from any FaqState, so toBuilder followed by build yields an equal state
         * unless a setter changes something in between.
         */
        private Builder(FaqState source) {
            primaryState = source.getStatus();
            error = source.getError();
            faqList = source.getFaqList();
        }

        @Override
        public FaqState build() {
            // Collects every unset field into one message, so a builder with only the status set
            // throws Missing required properties: error faqList.
            String missing = "";
            if (primaryState == null) {
                missing = missing + " primaryState";
            }
            if (error == null) {
                missing = missing + " error";
            }
            if (faqList == null) {
                missing = missing + " faqList";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new FaqStateValue(primaryState, error, faqList);
        }

        @Override
        public FaqState.Builder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        @Override
        public FaqState.Builder setFaqList(List<Faq> list) {
            if (list == null) {
                throw new NullPointerException("Null faqList");
            }
            this.faqList = list;
            return this;
        }

        @Override
        public FaqState.Builder setPrimaryState(LoadStatus primaryState) {
            if (primaryState == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = primaryState;
            return this;
        }
    }
}
