package data.bonus;

import java.util.List;

import l7.b_2;
import l7.l_2;
import l7.s_2;

/**
 * Pure pass-through: each method forwards to dataSource unchanged, with no caching or mapping of
 * its own.
 */
public final class BonusRepositoryImpl implements BonusRepository {
    private final bonus2.BonusRepository dataSource;

    public BonusRepositoryImpl(final bonus2.BonusRepository dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public s_2<Bonus> getBonus(long id) {
        return dataSource.getById(id);
    }

    @Override
    public l_2<List<Bonus>> getBonuses() {
        return dataSource.observeAll();
    }

    @Override
    public b_2 sync() {
        return dataSource.sync();
    }
}
