package app.domain.bonusstate;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;
import data.bonus.Bonus;

public abstract class BonusState implements LoadState {

    /**
     * A builder for BonusState preset with:
     * <ul>
     *     <li>ErrorInfo.EMPTY as error data</li>
     *     <li>LoadStatus#IDLE as primary state</li>
     *     <li>Empty Bonus as data</li>
     *     <li>0 as bonus ID</li>
     *     <li>-1 as bonus ID for FAQ purposes</li>
     * </ul>
     */
    public static BonusStateBuilder builder() {
        // setError has to come first while the static type is still BonusStateValueBuilder,
        // because BonusStateBuilder declares no setError. Moving it later in the chain breaks
        // compilation.
        return new BonusStateValue.BonusStateValueBuilder()
                .setError(ErrorInfo.EMPTY)
                .setPrimaryState(LoadStatus.IDLE)
                .setBonus(Bonus.empty().build())
                .setBonusId(0)
                .setFaqBonusId(-1);
    }

    /**
     * The underlying bonus
     */
    public abstract Bonus getBonus();

    public abstract long getBonusId();

    public abstract long getFaqBonusId();

    /**
     * The returned builder starts with all current values, including faqBonusId.
     */
    public abstract BonusStateBuilder toBuilder();

    public static abstract class BonusStateBuilder {

        public abstract BonusStateBuilder setPrimaryState(LoadStatus loadState);

        public abstract BonusStateBuilder setBonus(Bonus bonus);

        public abstract BonusStateBuilder setBonusId(long bonusId);

        public abstract BonusStateBuilder setFaqBonusId(long faqBonusId);

        public abstract BonusState build();
    }
}
