/*
 * Room implementation of GarroRiaDao that turns each query into an RxJava Observable backed by a
 * prepared statement. Each find method binds its arguments once. It then hands RxRoom a Callable
 * that reruns the SQL and maps every cursor row into a fresh GarroRia whenever one of the named
 * tables changes. Mapping reads id as a long, name and code as nullable strings, and isArchive as
 * an integer where any non-zero value means archived. The insert and delete statements are
 * prepared in the constructor and tied to the same database.
 */
package app.data.garroria;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

import androidx.room.util.StringUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GarroRiaDaoImpl extends GarroRiaDao {
    // Database that every statement and observable in this class is tied to; it is supplied by the
    // caller and never replaced.
    private final RoomDatabase __db;

    // Writes a GarroRia with INSERT OR REPLACE, so a row whose id already exists is overwritten
    // rather than rejected.
    private final EntityInsertionAdapter<GarroRia> __insertionAdapterOfGarroRia;

    // Shared, reusable statement that empties the whole garroria table.
    private final SharedSQLiteStatement __deleteAdapter;

    public GarroRiaDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGarroRia = new EntityInsertionAdapter<GarroRia>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `garroria` (`id`,`name`,`code`,`isArchive`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GarroRia value) {
                // Parameter positions follow the column list in createQuery: 1 id, 2 name, 3 code,
                // 4 isArchive. A null name or code becomes SQL NULL.
                stmt.bindLong(1, value.getGarroRiaId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCode());
                }
                final int _tmp;
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
                // reads treat any non-zero value as true.
                _tmp = value.isArchived() ? 1 : 0;
                stmt.bindLong(4, _tmp);
            }
        };
        this.__deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM garroria";
            }
        };
    }

    // No Room type converters are needed, because every GarroRia field maps to a plain integer or
    // text column.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Observable<List<GarroRia>> findByIds(List<Long> ids) {
        // Builds the IN list with one placeholder per id. For example, ids [5, 9] give SELECT *
        // FROM garroria WHERE id IN (?,?), with 5 bound at index 1 and 9 at index 2.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM garroria WHERE id IN (");
        // A null list fails here with NullPointerException; the size fixes both the placeholder
        // count and the argument count.
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The fixed part of the query has no parameters, so the argument count equals the number
        // of ids.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Binding is positional from index 1 and follows the list's iteration order. A null
        // element is bound as NULL, which matches no row under IN.
        for (Long _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // The statement is bound once here and reused on every rerun. Because garroria is listed,
        // RxRoom runs call again whenever that table is invalidated, so subscribers get a fresh
        // list after each change. The false argument means the query is not wrapped in a
        // transaction.
        return RxRoom.createObservable(__db, false, new String[]{"garroria"}, new Callable<List<GarroRia>>() {
            @Override
            public List<GarroRia> call() throws Exception {
                // The query has no cancellation signal and is not copied. The cursor is closed in
                // the finally block even if mapping throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved by name once per run; a missing column throws
                    // instead of reading the wrong field.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
                    // Presized to the row count; an empty result yields an empty list, not null.
                    final List<GarroRia> _result = new ArrayList<GarroRia>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final GarroRia _item_1;
                        _item_1 = new GarroRia();
                        final long _tmpGarroRiaId;
                        _tmpGarroRiaId = _cursor.getLong(_cursorIndexOfId);
                        _item_1.setGarroRiaId(_tmpGarroRiaId);
                        final String _tmpName;
                        // isNull is checked first so that a NULL name stays null in the object.
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item_1.setName(_tmpName);
                        final String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        _item_1.setCode(_tmpCode);
                        final boolean _tmpIsArchived;
                        final int _tmp;
                        // Any non-zero integer counts as archived: 1 or 2 both give true, and 0
                        // gives false.
                        _tmp = _cursor.getInt(_cursorIndexOfIsArchived);
                        _tmpIsArchived = _tmp != 0;
                        _item_1.setArchived(_tmpIsArchived);
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is released only when this Callable is garbage-collected,
                // because every rerun needs the bound statement to stay usable.
                _statement.release();
            }
        });
    }

    @Override
    public Observable<List<GarroRia>> findByPolicyId(long policyId) {
        // Follows garroria.id through clinicmedicalhelp.garroRiaId to each clinic, then through
        // policyclinic.clinicId to the policy. A garroria linked to several clinics of the same
        // policy yields one row per link, so the list can repeat the same id.
        final String _sql = "SELECT * FROM garroria INNER JOIN clinicmedicalhelp ON clinicmedicalhelp.garroRiaId = garroria.id INNER JOIN policyclinic ON policyclinic.clinicId = clinicmedicalhelp.clinicId WHERE policyclinic.policyId = ?";
        // One parameter, the policy id, bound at index 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, policyId);
        // All three joined tables are observed, so adding or removing a link row also triggers a
        // new emission, not just edits to garroria.
        return RxRoom.createObservable(__db, false, new String[]{"garroria","clinicmedicalhelp","policyclinic"}, new Callable<List<GarroRia>>() {
            @Override
            public List<GarroRia> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by the garroria names even though the joined tables
                    // add further columns to the row.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
                    final List<GarroRia> _result = new ArrayList<GarroRia>(_cursor.getCount());
                    // Each joined row becomes a new GarroRia built only from the four garroria
                    // columns; the other columns in the row are not read.
                    while(_cursor.moveToNext()) {
                        final GarroRia _item;
                        _item = new GarroRia();
                        final long _tmpGarroRiaId;
                        _tmpGarroRiaId = _cursor.getLong(_cursorIndexOfId);
                        _item.setGarroRiaId(_tmpGarroRiaId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final String _tmpCode;
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _tmpCode = null;
                        } else {
                            _tmpCode = _cursor.getString(_cursorIndexOfCode);
                        }
                        _item.setCode(_tmpCode);
                        final boolean _tmpIsArchived;
                        final int _tmp;
                        // As in findByIds, any non-zero value means archived.
                        _tmp = _cursor.getInt(_cursorIndexOfIsArchived);
                        _tmpIsArchived = _tmp != 0;
                        _item.setArchived(_tmpIsArchived);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Same lifetime rule as in findByIds: the bound query lives as long as the
                // Callable.
                _statement.release();
            }
        });
    }
}
