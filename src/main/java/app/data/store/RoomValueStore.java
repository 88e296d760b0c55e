package app.data.store;

import app.util.CollectionUtils;
import entity.ValueEntity;
import l7.b_2;
import l7.s_2;

import java.util.List;

import ru.brabetix.app.data.core.db.AppDb;

public final class RoomValueStore implements ValueStore {

    private final AppDb db;

    public RoomValueStore(AppDb db) {
        this.db = db;
    }

    @Override
    public b_2 save(String key, long value) {
        return b_2.q(() -> insert(key, value));
    }

    @Override
    public s_2<Long> get(String key) {
        return db.getDao17().findByKey(key)
                .w(RoomValueStore::latestValue);
    }

    /**
     * A null or empty result reads as 0L, so a stored 0 cannot be told apart from an absent key.
     * When several rows match, only the first is used.
     */
    private static Long latestValue(List<ValueEntity> list) throws Exception {
        return CollectionUtils.isNullOrEmpty(list) ? 0L : list.get(0).getValue();
    }

    private void insert(String key, long value) throws Exception {
        // Each save inserts a new ValueEntity for the key.
        db.getDao17().insert(new ValueEntity(key, value));
    }
}
