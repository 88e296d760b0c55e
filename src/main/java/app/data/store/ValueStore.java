package app.data.store;

import l7.b_2;
import l7.s_2;

/**
 * Maps a string key to a long. RoomValueStore reads a missing key as 0.
 */
public interface ValueStore {
    b_2 save(String key, long value);
    s_2<Long> get(String key);
}
