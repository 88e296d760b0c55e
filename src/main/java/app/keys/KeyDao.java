package app.keys;

import java.util.List;

import entity.ValueEntity;
import io.reactivex.Single;

public abstract class KeyDao {
    /**
     * Replaces the value stored for the entity's key.
     */
    public abstract void insert(ValueEntity entity);

    public abstract Single<List<ValueEntity>> findByKey(String key);
}
