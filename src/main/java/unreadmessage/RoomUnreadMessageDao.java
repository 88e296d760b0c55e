package unreadmessage;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class RoomUnreadMessageDao extends UnreadMessageDao {
    private final RoomDatabase database;

    public RoomUnreadMessageDao(RoomDatabase __db) {
        this.database = __db;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
