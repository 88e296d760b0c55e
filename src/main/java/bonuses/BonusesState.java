/*
 * Immutable snapshot of a bonuses screen's load state: the bonus list, the error, the load status,
 * an FAQ bonus id and an empty-view flag. Instances are made only through the builder. newBuilder
 * fills every field, so build() on it succeeds, and toBuilder starts a changed copy of an existing
 * state.
 */
package bonuses;

import app.error.ErrorInfo;
import app.error.LoadState;
import app.error.LoadStatus;
import data.bonus.Bonus;

import java.util.Collections;
import java.util.List;

public abstract class BonusesState implements LoadState {
    /**
     * Defaults are no bonuses, ErrorInfo.EMPTY, IDLE status, no empty view, and -1 as the FAQ
     * bonus id.
     */
    public static BonusesStateBuilder newBuilder() {
        return new BonusesStateImpl.BonusesStateImplBuilder()
                .setBonuses(Collections.emptyList())
                .setError(ErrorInfo.EMPTY)
                .setFaqBonusId(-1)
                .setShowEmpty(false)
                .setPrimaryState(LoadStatus.IDLE);
    }

    public abstract List<Bonus> getBonuses();

    public abstract long getFaqBonusId();

    public abstract boolean isShowEmpty();

    public abstract BonusesStateBuilder toBuilder();

    public abstract static class BonusesStateBuilder {
        public abstract BonusesStateBuilder setBonuses(List<Bonus> bonuses);

        public abstract BonusesState build();

        public abstract BonusesStateBuilder setError(ErrorInfo error);

        public abstract BonusesStateBuilder setFaqBonusId(long faqBonusId);

        public abstract BonusesStateBuilder setPrimaryState(LoadStatus state);

        public abstract BonusesStateBuilder setShowEmpty(boolean showEmpty);
    }
}
