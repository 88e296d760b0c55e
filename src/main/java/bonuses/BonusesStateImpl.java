/*
 * Concrete value class behind BonusesState, with its builder. The builder collects the fields in
 * nullable holders, and build() checks that all five are set before it passes them to the private
 * constructor. The resulting object exposes the fields only through getters. equals, hashCode and
 * toString cover all five fields, so two states built from equal values are equal and hash alike.
 */
package bonuses;

import app.error.ErrorInfo;
import app.error.LoadStatus;
import data.bonus.Bonus;

import java.util.List;

final class BonusesStateImpl extends BonusesState {
    private final LoadStatus primaryState;
    private final ErrorInfo error;
    private final List<Bonus> bonuses;
    private final boolean showEmpty;
    private final long faqBonusId;

    /**
     * Private, so the builder is the only way in; its setters and build() keep every reference
     * argument non-null.
     */
    private BonusesStateImpl(
            LoadStatus primaryState,
            ErrorInfo error,
            List<Bonus> bonuses,
            boolean showEmpty, long faqBonusId) {
        this.primaryState = primaryState;
        this.error = error;
        this.bonuses = bonuses;
        this.showEmpty = showEmpty;
        this.faqBonusId = faqBonusId;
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
    public List<Bonus> getBonuses() {
        return bonuses;
    }

    @Override
    public long getFaqBonusId() {
        return faqBonusId;
    }

    /**
     * Accepts any BonusesState, not just this class, and reads the other side through its getters.
     * The fields are dereferenced without null checks because build() refuses nulls.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof BonusesState) {
            BonusesState that = (BonusesState) obj;
            return this.primaryState.equals(that.getStatus())
                    && this.error.equals(that.getError())
                    && this.bonuses.equals(that.getBonuses())
                    && this.showEmpty == that.isShowEmpty()
                    && this.faqBonusId == that.getFaqBonusId();
        }
        return false;
    }

    @Override
    public boolean isShowEmpty() {
        return showEmpty;
    }

    @Override
    public BonusesState.BonusesStateBuilder toBuilder() {
        return new BonusesStateImplBuilder(this);
    }

    /**
     * Mixes each field in turn by multiplying by 1000003 and then XORing in the field's hash. The
     * boolean adds 1231 or 1237, as Boolean.hashCode does. The long is folded to 32 bits by XORing
     * its halves: for the default faqBonusId of -1, 0x00000000FFFFFFFF ^ 0xFFFFFFFFFFFFFFFF leaves
     * 0xFFFFFFFF00000000, which casts to 0.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= primaryState.hashCode();
        h$ *= 1000003;
        h$ ^= error.hashCode();
        h$ *= 1000003;
        h$ ^= bonuses.hashCode();
        h$ *= 1000003;
        h$ ^= showEmpty ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (int) ((faqBonusId >>> 32) ^ faqBonusId);
        return h$;
    }

    @Override
    public String toString() {
        return "BonusesState{"
                + "primaryState=" + primaryState + ", "
                + "error=" + error + ", "
                + "bonuses=" + bonuses + ", "
                + "showEmpty=" + showEmpty + ", "
                + "faqBonusId=" + faqBonusId
                + "}";
    }

    static final class BonusesStateImplBuilder extends BonusesState.BonusesStateBuilder {

        /**
         * Boxed Boolean and Long are used here, unlike the primitives in the outer class, so that
         * null can mark a property that was never set.
         */
        private LoadStatus primaryState;
        private ErrorInfo error;
        private List<Bonus> bonuses;
        private Boolean showEmpty;
        private Long faqBonusId;

        BonusesStateImplBuilder() {
        }

        /**
         * Copies every field of an existing state, including the same bonuses list reference, so
         * build() succeeds right away.
         */
        private BonusesStateImplBuilder(BonusesState source) {
            this.primaryState = source.getStatus();
            this.error = source.getError();
            this.bonuses = source.getBonuses();
            this.showEmpty = source.isShowEmpty();
            this.faqBonusId = source.getFaqBonusId();
        }

        @Override
        public BonusesState.BonusesStateBuilder setBonuses(List<Bonus> bonuses) {
            if (bonuses == null) {
                throw new NullPointerException("Null bonuses");
            }
            this.bonuses = bonuses;
            return this;
        }

        @Override
        public BonusesState build() {
            // Collects every unset property name rather than stopping at the first. For example,
            // an empty builder fails with "Missing required properties: primaryState error bonuses
            // showEmpty faqBonusId".
            String missing = "";
            if (this.primaryState == null) {
                missing += " primaryState";
            }
            if (this.error == null) {
                missing += " error";
            }
            if (this.bonuses == null) {
                missing += " bonuses";
            }
            if (this.showEmpty == null) {
                missing += " showEmpty";
            }
            if (this.faqBonusId == null) {
                missing += " faqBonusId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new BonusesStateImpl(
                    this.primaryState,
                    this.error,
                    this.bonuses,
                    this.showEmpty,
                    this.faqBonusId);
        }

        @Override
        public BonusesState.BonusesStateBuilder setError(ErrorInfo error) {
            if (error == null) {
                throw new NullPointerException("Null error");
            }
            this.error = error;
            return this;
        }

        @Override
        public BonusesState.BonusesStateBuilder setFaqBonusId(long faqBonusId) {
            this.faqBonusId = faqBonusId;
            return this;
        }

        @Override
        public BonusesState.BonusesStateBuilder setPrimaryState(LoadStatus status) {
            if (status == null) {
                throw new NullPointerException("Null primaryState");
            }
            this.primaryState = status;
            return this;
        }

        @Override
        public BonusesState.BonusesStateBuilder setShowEmpty(boolean showEmpty) {
            this.showEmpty = showEmpty;
            return this;
        }
    }
}
