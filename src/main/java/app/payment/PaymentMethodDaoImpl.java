/*
 * Persists PaymentMethod objects in the paymentMethod table through Room. The constructor prepares
 * an insert statement and a delete statement once. deleteAll and insertAll each run in their own
 * transaction, and replaceAll wraps both in an outer one so they commit or roll back together.
 * flowAll reads the table once per subscription, while observeAll re-reads it whenever Room
 * reports a change to paymentMethod. Both turn rows back into PaymentMethod with the same column
 * mapping the insert writes, with booleans stored as 1 or 0 and payInfo as JSON text through
 * PassportJson.
 */
package app.payment;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.json.PassportJson;
import passport.Passport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Single;

public final class PaymentMethodDaoImpl extends PaymentMethodDao {

    /**
     * Shared by every method for transactions, queries and change tracking.
     */
    private final RoomDatabase database;

    /**
     * Insert helper whose SQL and bind order are fixed in the constructor.
     */
    private final EntityInsertionAdapter<PaymentMethod> insertAdapter;

    /**
     * Reusable compiled DELETE. Each acquire must be paired with a release so later calls can
     * reuse the statement.
     */
    private final SharedSQLiteStatement deleteAdapter;

    public PaymentMethodDaoImpl(
        RoomDatabase database
    ) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<PaymentMethod>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends a primaryKey of 0 as NULL instead of 0, so a new
                // PaymentMethod left at its default key is stored without that value; a key such
                // as 7 is inserted as given. OR ABORT makes a constraint conflict, for example a
                // duplicate key, fail the statement with an exception.
                return "INSERT OR ABORT INTO `paymentMethod` (`primaryKey`,`id`,`dtCreated`,`type`,`name`,`active`,`autoPay`,`payInfo`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PaymentMethod entity) {
                // Positions 1 to 8 follow the column list in the query above. Reordering one
                // without the other would put values in the wrong columns.
                statement.bindLong(1, entity.getPrimaryKey());
                statement.bindLong(2, entity.getId());
                statement.bindLong(3, entity.getDtCreated());
                // type and name start as empty strings, but the setters accept null and rows read
                // from NULL columns carry null, so both cases must bind.
                if (entity.getType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getType());
                }
                if (entity.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getName());
                }
                // Booleans are stored as 1 or 0; the read paths treat any nonzero value as true.
                statement.bindLong(6, entity.isActive() ? 1L : 0L);
                statement.bindLong(7, entity.isAutoPay() ? 1L : 0L);
                String _tmp;
                // payInfo is written as JSON text from PassportJson; a null result from toJson
                // stores NULL.
                _tmp = PassportJson.toJson(entity.getPayInfo());
                if (_tmp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp);
                }
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every row is removed.
                return "DELETE FROM paymentMethod";
            }
        };
    }

    /**
     * No converter classes are reported; payInfo is converted by calling PassportJson directly.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        // Room precondition check, run before the database is touched.
        this.database.assertNotSuspendingTransaction();
        // Borrows the shared DELETE statement, which the finally block below hands back.
        final SupportSQLiteStatement _stmt = this.deleteAdapter.acquire();
        // This is its own transaction, which joins the outer one when called from replaceAll.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            // Reached only when the delete succeeds; if it is skipped, endTransaction rolls the
            // change back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released after the transaction ends, on success and on failure alike, so the
            // statement can be borrowed again.
            this.deleteAdapter.release(_stmt);
        }
    }

    @Override
    public Single<List<PaymentMethod>> flowAll() {
        // The query has no placeholders, hence 0 arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM paymentMethod", 0);
        // The callable runs when the Single is subscribed and emits the list once. Later table
        // changes are not pushed, unlike in observeAll.
        return RxRoom.createSingle(new Callable<List<PaymentMethod>>() {
            @Override
            public List<PaymentMethod> call() throws Exception {
                // No cancellation signal is passed, so the query runs to completion.
                final Cursor _cursor = DBUtil.query(PaymentMethodDaoImpl.this.database, _statement, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop. A missing column
                    // throws rather than reading the wrong data.
                    final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDtCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCreated");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfAutoPay = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPay");
                    final int _cursorIndexOfPayInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "payInfo");
                    // Presized to the row count; an empty table yields an empty list, not null.
                    final List<PaymentMethod> _result = new ArrayList<PaymentMethod>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PaymentMethod _item;
                        _item = new PaymentMethod();
                        final long _tmpPrimaryKey;
                        // Every field is copied from the row, primaryKey included, so an entity
                        // read here carries its stored key.
                        _tmpPrimaryKey = _cursor.getLong(_cursorIndexOfPrimaryKey);
                        _item.setPrimaryKey(_tmpPrimaryKey);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final long _tmpDtCreated;
                        _tmpDtCreated = _cursor.getLong(_cursorIndexOfDtCreated);
                        _item.setDtCreated(_tmpDtCreated);
                        final String _tmpType;
                        // A NULL column gives null, replacing the empty-string default of a new
                        // PaymentMethod; name follows the same rule below.
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final boolean _tmpActive;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfActive);
                        // Any nonzero value counts as true: 1 or 2 gives true, and 0 gives false.
                        _tmpActive = _tmp != 0;
                        _item.setActive(_tmpActive);
                        final boolean _tmpAutoPay;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfAutoPay);
                        _tmpAutoPay = _tmp_1 != 0;
                        _item.setAutoPay(_tmpAutoPay);
                        final Passport _tmpPayInfo;
                        final String _tmp_2;
                        // A NULL payInfo reaches PassportJson.fromJson as null, so what the entity
                        // receives depends on fromJson.
                        if (_cursor.isNull(_cursorIndexOfPayInfo)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfPayInfo);
                        }
                        _tmpPayInfo = PassportJson.fromJson(_tmp_2);
                        _item.setPayInfo(_tmpPayInfo);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed on every exit, including a throw from a column lookup or from
                    // fromJson.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is released only when this callable is garbage collected, so
                // every subscription to the same Single reuses it until then.
                _statement.release();
            }
        });
    }

    @Override
    void insertAll(final List<PaymentMethod> paymentMethods) {
        // Same precondition check as in deleteAll.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Binds and executes each entity in list order. A failure on any row throws past
            // setTransactionSuccessful, so none of this call's rows are kept. An empty list
            // inserts nothing.
            this.insertAdapter.insert(paymentMethods);
            this.database.setTransactionSuccessful();
        } finally {
            // Commits if marked successful and rolls back otherwise. When called from replaceAll,
            // this only closes the nested level.
            this.database.endTransaction();
        }
    }

    // Delete and insert run inside one transaction.
    @Override
    public void replaceAll(final List<PaymentMethod> paymentMethods) {
        // The begin calls inside deleteAll and insertAll join this transaction. A failed insert
        // therefore also undoes the delete, and the old rows stay.
        this.database.beginTransaction();
        try {
            super.replaceAll(paymentMethods);
            // Reached only if both the delete and the insert returned normally.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Observable<List<PaymentMethod>> observeAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM paymentMethod", 0);
        // Room re-runs the callable whenever the paymentMethod table is reported changed and emits
        // a fresh list each time. false means the query is not wrapped in a transaction.
        return RxRoom.createObservable(this.database, false, new String[] {"paymentMethod"}, new Callable<List<PaymentMethod>>() {
            @Override
            public List<PaymentMethod> call() throws Exception {
                // Uses the same row mapping as flowAll, so a column change must be made in both
                // places.
                final Cursor _cursor = DBUtil.query(PaymentMethodDaoImpl.this.database, _statement, false, null);
                try {
                    // Indexes are resolved by name once per run, and a missing column throws.
                    final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfDtCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "dtCreated");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfAutoPay = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPay");
                    final int _cursorIndexOfPayInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "payInfo");
                    // An empty table emits an empty list.
                    final List<PaymentMethod> _result = new ArrayList<PaymentMethod>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PaymentMethod _item;
                        _item = new PaymentMethod();
                        final long _tmpPrimaryKey;
                        _tmpPrimaryKey = _cursor.getLong(_cursorIndexOfPrimaryKey);
                        _item.setPrimaryKey(_tmpPrimaryKey);
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final long _tmpDtCreated;
                        _tmpDtCreated = _cursor.getLong(_cursorIndexOfDtCreated);
                        _item.setDtCreated(_tmpDtCreated);
                        final String _tmpType;
                        // A NULL type or name becomes null rather than the empty-string default.
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final boolean _tmpActive;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfActive);
                        // Nonzero means true, matching the 1 or 0 written by the insert.
                        _tmpActive = _tmp != 0;
                        _item.setActive(_tmpActive);
                        final boolean _tmpAutoPay;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfAutoPay);
                        _tmpAutoPay = _tmp_1 != 0;
                        _item.setAutoPay(_tmpAutoPay);
                        final Passport _tmpPayInfo;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfPayInfo)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfPayInfo);
                        }
                        // payInfo text is turned back into a Passport; the result for NULL depends
                        // on fromJson.
                        _tmpPayInfo = PassportJson.fromJson(_tmp_2);
                        _item.setPayInfo(_tmpPayInfo);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed even when mapping throws, before any later re-query opens a new
                    // cursor.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released only when this callable is collected, so the query lives as long as the
                // Observable can re-run it.
                _statement.release();
            }
        });
    }
}
