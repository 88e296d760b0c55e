/*
 * Stores and reads long values by string key through the DAO returned by db.getDao17(). save wraps
 * the insert in Completable.fromAction, so nothing is written until the returned Completable is
 * subscribed.
 */
package app.data.store;

import app.util.CollectionUtils;
import entity.ValueEntity;
import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import ru.brabetix.app.data.core.db.AppDb;

public final class RoomValueStore implements ValueStore {

    private final AppDb db;

    public RoomValueStore(AppDb db) {
        this.db = db;
    }

    @Override
    public Completable save(String key, long value) {
        return Completable.fromAction(() -> insert(key, value));
    }

    @Override
    public Single<Long> get(String key) {
        return db.getDao17().findByKey(key)
                .map(RoomValueStore::latestValue);
    }

    private static Long latestValue(List<ValueEntity> list) throws Exception {
        // Only the first list entry is read; a null or empty list yields 0, so a missing key and a
        // stored 0 look the same to callers of get.
        return CollectionUtils.isNullOrEmpty(list) ? 0L : list.get(0).getValue();
    }

    private void insert(String key, long value) throws Exception {
        db.getDao17().insert(new ValueEntity(key, value));
    }
}
