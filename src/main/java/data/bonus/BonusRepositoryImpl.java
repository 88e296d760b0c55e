/*
 * Implements BonusRepository by passing each call unchanged to a bonus2.BonusRepository data
 * source, mapping getBonus to getById and getBonuses to observeAll. It keeps no state of its own
 * apart from that source.
 */
package data.bonus;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class BonusRepositoryImpl implements BonusRepository {
    private final bonus2.BonusRepository dataSource;

    public BonusRepositoryImpl(final bonus2.BonusRepository dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Single<Bonus> getBonus(long id) {
        return dataSource.getById(id);
    }

    @Override
    public Observable<List<Bonus>> getBonuses() {
        return dataSource.observeAll();
    }

    @Override
    public Completable sync() {
        return dataSource.sync();
    }
}
