/*
 * Room-based implementation of FilterDao that stores each Filter as one row and reads it back the
 * same way: the three id sets are written as text produced by LongSetJson, and the flag as 0 or 1.
 * insert wraps a single INSERT OR REPLACE in its own transaction, and insertInTransaction adds an
 * outer one around it. The query returns an RxJava Observable whose callable runs the SELECT and
 * maps each cursor row back into a Filter, reusing one prepared statement across runs.
 */
package filter.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import app.json.LongSetJson;

import io.reactivex.Observable;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class FilterDaoImpl extends FilterDao {
    private final RoomDatabase __db;

    // Holds the insert SQL and the way a Filter is bound to it; the statement is prepared through
    // __db.
    private final EntityInsertionAdapter<Filter> __insertionAdapterOfFilter;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public FilterDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFilter = new EntityInsertionAdapter<Filter>(__db) {
            @Override
            public String createQuery() {
                // On a uniqueness conflict SQLite deletes the conflicting row and inserts this one
                // instead of failing.
                return "INSERT OR REPLACE INTO `filter` (`id`,`garroRiaIds`,`metroIds`,`medicalSpecialIds`,`released`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Filter value) {
                // Placeholders are 1-based and follow the column list: 1 is id, 2 to 4 are the
                // three sets, 5 is released.
                stmt.bindLong(1, value.getId());
                String _tmp;
                // The getter returns a copy, so the conversion works on a snapshot; a null result
                // from LongSetJson is bound as SQL NULL.
                _tmp = LongSetJson.toJson(value.getGarroRiaIds());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                String _tmp_1;
                _tmp_1 = LongSetJson.toJson(value.getMetroIds());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp_1);
                }
                String _tmp_2;
                _tmp_2 = LongSetJson.toJson(value.getMedicalSpecialIds());
                if (_tmp_2 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_2);
                }
                final int _tmp_3;
                // Booleans are stored as 1 or 0, the same encoding findByIdAndReleased passes to
                // the query.
                _tmp_3 = value.isReleased() ? 1 : 0;
                stmt.bindLong(5, _tmp_3);
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM filter";
            }
        };
    }

    // Reports no type converters; the set columns are converted by direct LongSetJson calls in
    // bind and in the query.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final Filter filter) {
        // Order matters. The insert runs between beginTransaction() and setTransactionSuccessful(), and endTransaction() runs in finally even when
        // the insert throws.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFilter.insert(filter);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertInTransaction(final Filter filter) {
        // No assertNotSuspendingTransaction() call comes first here. super.insertInTransaction calls the overridden insert, so
        // its own assertNotSuspendingTransaction(), beginTransaction(), setTransactionSuccessful() and endTransaction() run nested inside this beginTransaction()/endTransaction() pair.
        __db.beginTransaction();
        try {
            super.insertInTransaction(filter);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    Observable<List<Filter>> queryByIdAndReleased(final int id, final int isForCheckUp) {
        // LIMIT 1 caps the list at one Filter, and an empty list means no row matched both the id
        // and the flag.
        final String _sql = "SELECT * FROM filter WHERE id == ? AND released == ? LIMIT 1";
        // 2 is the number of bind arguments; binding happens once here, before anything
        // subscribes, so every run of the callable uses the same id and flag.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        _statement.bindLong(_argIndex, isForCheckUp);
        // Room runs the callable again and emits a new list whenever the filter table is
        // invalidated; false means the query is not wrapped in a transaction.
        return RxRoom.createObservable(__db, false, new String[] {"filter"},new Callable<List<Filter>>() {
            @Override
            public List<Filter> call() throws Exception {
                // The null means no cancellation signal is given; the cursor is closed in finally
                // even if mapping a row throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                    final int _cursorIndexOfGarroRiaIds = CursorUtil.getColumnIndex(_cursor, "garroRiaIds");
                    final int _cursorIndexOfMetroIds = CursorUtil.getColumnIndex(_cursor, "metroIds");
                    final int _cursorIndexOfMedicalSpecialIds = CursorUtil.getColumnIndex(_cursor, "medicalSpecialIds");
                    final int _cursorIndexOfReleased = CursorUtil.getColumnIndex(_cursor, "released");
                    // The cursor count only sizes the list, which is 0 or 1 for this query.
                    final List<Filter> _result = new ArrayList<Filter>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Filter _item;
                        _item = new Filter();
                        final int _tmpId;
                        // getInt matches the int id in Filter, so a stored id outside the int
                        // range would not survive the read.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final Set<Long> _tmpGarroRiaIds;
                        final String _tmp;
                        // A NULL column reaches LongSetJson.fromJson as null instead of being read
                        // with getString.
                        if (_cursor.isNull(_cursorIndexOfGarroRiaIds)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfGarroRiaIds);
                        }
                        _tmpGarroRiaIds = LongSetJson.fromJson(_tmp);
                        _item.setGarroRiaIds(_tmpGarroRiaIds);
                        final Set<Long> _tmpMetroIds;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfMetroIds)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfMetroIds);
                        }
                        _tmpMetroIds = LongSetJson.fromJson(_tmp_1);
                        _item.setMetroIds(_tmpMetroIds);
                        final Set<Long> _tmpMedicalSpecialIds;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfMedicalSpecialIds)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfMedicalSpecialIds);
                        }
                        _tmpMedicalSpecialIds = LongSetJson.fromJson(_tmp_2);
                        _item.setMedicalSpecialIds(_tmpMedicalSpecialIds);
                        final boolean _tmpReleased;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfReleased);
                        // Any non-zero integer reads as released, the inverse of the 1 or 0
                        // written by bind.
                        _tmpReleased = _tmp_3 != 0;
                        _item.setReleased(_tmpReleased);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement is shared by every run of this callable, so release() is tied to the
            // callable being finalized rather than to a single call.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }
}
