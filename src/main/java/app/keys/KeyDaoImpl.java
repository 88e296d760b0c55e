/*
 * Stores and reads key–value pairs in the registrationsmscode table through Room, with the
 * entity's key in the phone column and its value in timestamp. Writes run synchronously inside a
 * transaction, while reads are deferred into an RxJava Single.
 */
package app.keys;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import entity.ValueEntity;
import io.reactivex.Single;

@SuppressWarnings({"deprecation", "unchecked"})
public final class KeyDaoImpl extends KeyDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<ValueEntity> insertionAdapter;

    public KeyDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<ValueEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes SQLite drop a row that breaks a uniqueness constraint with the
                // new one, so a repeated insert overwrites instead of failing.
                return "INSERT OR REPLACE INTO `registrationsmscode` (`phone`,`timestamp`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ValueEntity value) {
                // Parameter indexes follow the column list above: 1 is phone, 2 is timestamp.
                stmt.bindString(1, value.getKey());
                stmt.bindLong(2, value.getValue());
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(ValueEntity entity) {
        database.assertNotSuspendingTransaction();
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
        // write back.
        database.beginTransaction();
        try {
            insertionAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Single<List<ValueEntity>> findByKey(String key) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM registrationsmscode WHERE phone = ?", 1);
        statement.bindString(1, key);
        // The query runs only when the Single is subscribed. When no rows match, it yields an
        // empty list.
        return RxRoom.createSingle(() -> {
            Cursor cursor = DBUtil.query(database, statement, false, null);
            try {
                List<ValueEntity> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Columns are read by position, which relies on SELECT * returning phone first
                    // and timestamp second.
                    result.add(new ValueEntity(cursor.getString(0), cursor.getLong(1)));
                }
                return result;
            } finally {
                cursor.close();
            }
        });
    }
}
