package app.guarantee.db;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class RequestCalreBexDaoImpl extends RecordDao {
    private final RoomDatabase database;

    public RequestCalreBexDaoImpl(RoomDatabase __db) {
        this.database = __db;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
