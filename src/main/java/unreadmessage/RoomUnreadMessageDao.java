/*
 * Room-backed store for the single unread flag. setUnread runs the base class's delete-then-insert
 * inside one outer transaction, and observeUnread reads the table again whenever Room reports a
 * change to it. Each of the two shared statements is compiled once and reused, so every call
 * acquires it before use and releases it afterwards.
 */
package unreadmessage;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

public final class RoomUnreadMessageDao extends UnreadMessageDao {
    private final RoomDatabase database;

    private final SharedSQLiteStatement deleteAllStatement;

    private final SharedSQLiteStatement insertStatement;

    public RoomUnreadMessageDao(RoomDatabase __db) {
        this.database = __db;
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM unreadMessage";
            }
        };
        this.insertStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "INSERT INTO unreadMessage (isUnreadMessage) VALUES (?)";
            }
        };
    }

    /**
     * Delete and insert commit together, so an observer never sees the table empty in between.
     */
    @Override
    public void setUnread(boolean unread) {
        database.beginTransaction();
        try {
            super.setUnread(unread);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    void deleteAll() {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        // When deleteAll is called from setUnread, this transaction nests inside the outer one, so
        // the delete commits only when the outer endTransaction runs.
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // The statement is released in finally, after the transaction ends, so it goes back to
            // the shared pool even when the update throws.
            deleteAllStatement.release(stmt);
        }
    }

    @Override
    void insert(boolean unread) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = insertStatement.acquire();
        // The flag is stored as an integer: 1 for true and 0 for false.
        stmt.bindLong(1, unread ? 1 : 0);
        database.beginTransaction();
        try {
            stmt.executeInsert();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            insertStatement.release(stmt);
        }
    }

    @Override
    public Observable<Boolean> observeUnread() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT isUnreadMessage FROM unreadMessage LIMIT 1", 0);
        // The callable runs on subscribe and again each time Room's invalidation tracker reports a
        // write to unreadMessage; false means the query does not run inside a transaction.
        return RxRoom.createObservable(database, false, new String[] {"unreadMessage"}, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // An empty table has no first row and reads as false; a stored 1 reads as
                    // true.
                    return cursor.moveToFirst() && cursor.getInt(0) != 0;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Every emission shares this query object, so it is released only when the
                // callable itself is collected.
                statement.release();
            }
        });
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
