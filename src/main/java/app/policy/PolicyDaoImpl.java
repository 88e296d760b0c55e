/*
 * Stores and reads policy rows in the SQLite table wrapped_policy through Room. Writes take
 * WrappedPolicy objects: insert binds each object's getters to the fifteen columns and serializes
 * four nested objects to JSON text, clear deletes every row, and replace runs PolicyDao's replace.
 * Each of these writes runs in its own transaction. Reads build plain Policy objects from the same
 * columns, decode the JSON columns back, and return RxJava Observables that re-run the query
 * whenever wrapped_policy changes. The column-to-property pairing is written out separately in
 * bind and in both readers, so any change must be made the same way in all three places.
 */
package app.policy;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;

import app.json.ContactJson;
import app.json.PolicyJson;
import app.json.PolicyListJson;
import app.json.ProfileJson;
import app.policy.dao.Policy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class PolicyDaoImpl extends PolicyDao {
    /**
     * Database that every statement and transaction in this class runs against. It is also passed
     * to the insertion adapter and the clear statement built in the constructor.
     */
    private final RoomDatabase __db;
    /**
     * Reusable INSERT statement that binds each WrappedPolicy through bind below; insert(list)
     * runs it once per element.
     */
    private final EntityInsertionAdapter<WrappedPolicy> __insertionAdapterOfWrappedPolicy;
    /**
     * Reusable DELETE statement for clear; it must be acquired before each use and released
     * afterwards.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public PolicyDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfWrappedPolicy = new EntityInsertionAdapter<WrappedPolicy>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the placeholder indices used in bind: 1 is id, 2 is
                // policynum, and so on up to 15, which is insuredPerson. OR ABORT makes a row that
                // breaks a table constraint fail the statement with an exception instead of
                // replacing the existing row.
                return "INSERT OR ABORT INTO `wrapped_policy` (`id`,`policynum`,`dtBegin`,`dtEnd`,`typePolicy`,`idInsPerson`,`isArchive`,`docFile`,`policyType`,`contract`,`program`,`franchiseType`,`programName`,`isChild`,`insuredPerson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, WrappedPolicy value) {
                // id is always bound as a long. The other fields map by position, so getNumber
                // goes to policynum, getTitle to dtBegin and getNote to dtEnd.
                stmt.bindLong(1, value.getId());
                // Each nullable string column follows this pattern: a null getter result is stored
                // as SQL NULL, and any other value is stored as text.
                if (value.getNumber() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNumber());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                if (value.getNote() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNote());
                }
                // getStatus is stored in typePolicy and getExpiryTime in idInsPerson, both as
                // integers.
                stmt.bindLong(5, value.getStatus());
                stmt.bindLong(6, value.getExpiryTime());
                // Booleans are stored as 1 or 0. isSynced lands in isArchive, and the readers turn
                // any nonzero value back into true.
                stmt.bindLong(7, value.isSynced() ? 1 : 0);
                if (value.getComment() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getComment());
                }
                // Nested objects are serialized to JSON text before binding: the insurer goes to
                // policyType, the product to contract and the sales channel to program. A null
                // JSON result is stored as NULL.
                String tmp = PolicyJson.toJson(value.getInsurer());
                if (tmp == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, tmp);
                }
                String tmp_1 = ProfileJson.toJson(value.getProduct());
                if (tmp_1 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, tmp_1);
                }
                String tmp_2 = PolicyListJson.toJson(value.getSalesChannel());
                if (tmp_2 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, tmp_2);
                }
                // getVersion is stored in franchiseType, and getSeries in programName.
                stmt.bindLong(12, value.getVersion());
                if (value.getSeries() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getSeries());
                }
                // isActive is stored in isChild as 1 or 0.
                stmt.bindLong(14, value.isActive() ? 1 : 0);
                // The insured object is serialized by ContactJson into the last column,
                // insuredPerson.
                String tmp_3 = ContactJson.toJson(value.getInsured());
                if (tmp_3 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, tmp_3);
                }
            }
        };
        // Built once and reused by every clear call; with no WHERE clause it removes all rows.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM wrapped_policy";
            }
        };
    }

    // Gives the query callables access to the database.
    static RoomDatabase getDatabase(PolicyDaoImpl policyDaoImpl) {
        return policyDaoImpl.__db;
    }

    /**
     * No Room type converters are needed, because the JSON columns are converted by direct calls
     * to the Json helper classes in bind and in the readers.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void clear() {
        // Room's check that this blocking call is not made from inside a suspending transaction,
        // run before the database is touched.
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is borrowed here and handed back in the finally block, so a later
        // clear can reuse it even if this one throws.
        SupportSQLiteStatement acquire = this.__preparedStmtOfClear.acquire();
        this.__db.beginTransaction();
        try {
            // Deletes every row. Once this commits, any Observable from getAll or getById
            // re-queries and emits an empty list.
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            // Ending the transaction without setTransactionSuccessful, as happens when the delete
            // throws, rolls it back.
            this.__db.endTransaction();
            // The statement is released only after the transaction has ended.
            this.__preparedStmtOfClear.release(acquire);
        }
    }

    @Override
    public void insert(List<WrappedPolicy> policies) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Binds and executes the INSERT once per list element, in list order. An empty list
            // inserts nothing but still commits an empty transaction.
            this.__insertionAdapterOfWrappedPolicy.insert(policies);
            this.__db.setTransactionSuccessful();
        } finally {
            // If any row aborts, the exception skips setTransactionSuccessful and this rolls back
            // every row already inserted by this call, so the list goes in whole or not at all.
            this.__db.endTransaction();
        }
    }

    @Override
    public void replace(List<WrappedPolicy> policies) {
        // Wraps the inherited replace in one transaction so all its steps commit or roll back
        // together, and observers of wrapped_policy are refreshed after this outer transaction
        // ends.
        this.__db.beginTransaction();
        try {
            super.replace(policies);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public Observable<List<Policy>> getAll() {
        // Query holder with no bind arguments. It stays with the returned Observable and is
        // released only in the callable's finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM wrapped_policy", 0);
        // The false flag runs the query outside a transaction. The table array makes Room's
        // invalidation tracker re-run call() and emit a fresh list once on subscription and again
        // each time wrapped_policy changes.
        return RxRoom.createObservable(this.__db, false, new String[]{"wrapped_policy"}, new Callable<List<Policy>>() {
            @Override
            public List<Policy> call() throws Exception {
                // Runs on each emission, not when getAll is called, so every subscriber and every
                // table change gets a new cursor over the current rows.
                Cursor _cursor = DBUtil.query(PolicyDaoImpl.this.__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per query; a missing column
                    // makes getColumnIndexOrThrow throw rather than read the wrong column.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "policynum");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dtBegin");
                    int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "dtEnd");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "typePolicy");
                    int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "idInsPerson");
                    int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
                    int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "docFile");
                    int _cursorIndexOfPolicyType = CursorUtil.getColumnIndexOrThrow(_cursor, "policyType");
                    int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
                    int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "program");
                    int _cursorIndexOfFranchiseType = CursorUtil.getColumnIndexOrThrow(_cursor, "franchiseType");
                    int _cursorIndexOfProgramName = CursorUtil.getColumnIndexOrThrow(_cursor, "programName");
                    int _cursorIndexOfIsChild = CursorUtil.getColumnIndexOrThrow(_cursor, "isChild");
                    int _cursorIndexOfInsuredPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "insuredPerson");
                    // Capacity is set to the row count so the list does not grow while it fills;
                    // an empty table returns an empty list.
                    List<Policy> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Rows become plain Policy objects, not WrappedPolicy, using the same
                        // column-to-property pairing that bind writes: dtBegin becomes the title,
                        // dtEnd the note, typePolicy the status and idInsPerson the expiry time.
                        Policy _item = new Policy();
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _item.setNumber(_cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getString(_cursorIndexOfNumber));
                        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                        _item.setNote(_cursor.isNull(_cursorIndexOfNote) ? null : _cursor.getString(_cursorIndexOfNote));
                        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        _item.setExpiryTime(_cursor.getLong(_cursorIndexOfExpiryTime));
                        // Example: an isArchive value of 1, or any other nonzero value, gives
                        // synced true, while 0 gives false.
                        boolean z = false;
                        if (_cursor.getInt(_cursorIndexOfSynced) != 0) {
                            z = true;
                        }
                        _item.setSynced(z);
                        _item.setComment(_cursor.isNull(_cursorIndexOfComment) ? null : _cursor.getString(_cursorIndexOfComment));
                        // A NULL JSON column is passed to fromJson as null. policyType decodes
                        // into the insurer, contract into the product and program into the sales
                        // channel.
                        _item.setInsurer(PolicyJson.fromJson(_cursor.isNull(_cursorIndexOfPolicyType) ? null : _cursor.getString(_cursorIndexOfPolicyType)));
                        _item.setProduct(ProfileJson.fromJson(_cursor.isNull(_cursorIndexOfContract) ? null : _cursor.getString(_cursorIndexOfContract)));
                        _item.setSalesChannel(PolicyListJson.fromJson(_cursor.isNull(_cursorIndexOfProgram) ? null : _cursor.getString(_cursorIndexOfProgram)));
                        // franchiseType is read back as the version, and programName as the
                        // series.
                        _item.setVersion(_cursor.getInt(_cursorIndexOfFranchiseType));
                        _item.setSeries(_cursor.isNull(_cursorIndexOfProgramName) ? null : _cursor.getString(_cursorIndexOfProgramName));
                        // A nonzero isChild gives active true.
                        _item.setActive(_cursor.getInt(_cursorIndexOfIsChild) != 0);
                        _item.setInsured(ContactJson.fromJson(_cursor.isNull(_cursorIndexOfInsuredPerson) ? null : _cursor.getString(_cursorIndexOfInsuredPerson)));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor closes on every path, including a thrown column or JSON error,
                    // while the statement is kept for the next emission.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releasing the query when the callable is garbage-collected, rather than after
                // each call, keeps it usable for every re-run of the Observable.
                _statement.release();
            }
        });
    }

    @Override
    public Observable<List<Policy>> getById(long id) {
        // The query has one placeholder, so the holder is acquired with one argument slot.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM wrapped_policy WHERE id =?", 1);
        // The id is bound now, when getById is called, so the returned Observable keeps querying
        // this id for its whole life.
        _statement.bindLong(1, id);
        // Uses the same invalidation setup as getAll: it re-emits on any change to wrapped_policy,
        // even a change that does not touch this id.
        return RxRoom.createObservable(this.__db, false, new String[]{"wrapped_policy"}, new Callable<List<Policy>>() {
            @Override
            public List<Policy> call() throws Exception {
                Cursor _cursor = DBUtil.query(PolicyDaoImpl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "policynum");
                    int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "dtBegin");
                    int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "dtEnd");
                    int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "typePolicy");
                    int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "idInsPerson");
                    int _cursorIndexOfSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
                    int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "docFile");
                    int _cursorIndexOfPolicyType = CursorUtil.getColumnIndexOrThrow(_cursor, "policyType");
                    int _cursorIndexOfContract = CursorUtil.getColumnIndexOrThrow(_cursor, "contract");
                    int _cursorIndexOfProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "program");
                    int _cursorIndexOfFranchiseType = CursorUtil.getColumnIndexOrThrow(_cursor, "franchiseType");
                    int _cursorIndexOfProgramName = CursorUtil.getColumnIndexOrThrow(_cursor, "programName");
                    int _cursorIndexOfIsChild = CursorUtil.getColumnIndexOrThrow(_cursor, "isChild");
                    int _cursorIndexOfInsuredPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "insuredPerson");
                    // This reader mirrors getAll column for column. The list is empty when no row
                    // has this id and otherwise holds every matching row.
                    List<Policy> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        Policy _item = new Policy();
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _item.setNumber(_cursor.isNull(_cursorIndexOfNumber) ? null : _cursor.getString(_cursorIndexOfNumber));
                        _item.setTitle(_cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle));
                        _item.setNote(_cursor.isNull(_cursorIndexOfNote) ? null : _cursor.getString(_cursorIndexOfNote));
                        _item.setStatus(_cursor.getInt(_cursorIndexOfStatus));
                        _item.setExpiryTime(_cursor.getLong(_cursorIndexOfExpiryTime));
                        boolean z = false;
                        if (_cursor.getInt(_cursorIndexOfSynced) != 0) {
                            z = true;
                        }
                        _item.setSynced(z);
                        _item.setComment(_cursor.isNull(_cursorIndexOfComment) ? null : _cursor.getString(_cursorIndexOfComment));
                        _item.setInsurer(PolicyJson.fromJson(_cursor.isNull(_cursorIndexOfPolicyType) ? null : _cursor.getString(_cursorIndexOfPolicyType)));
                        _item.setProduct(ProfileJson.fromJson(_cursor.isNull(_cursorIndexOfContract) ? null : _cursor.getString(_cursorIndexOfContract)));
                        _item.setSalesChannel(PolicyListJson.fromJson(_cursor.isNull(_cursorIndexOfProgram) ? null : _cursor.getString(_cursorIndexOfProgram)));
                        _item.setVersion(_cursor.getInt(_cursorIndexOfFranchiseType));
                        _item.setSeries(_cursor.isNull(_cursorIndexOfProgramName) ? null : _cursor.getString(_cursorIndexOfProgramName));
                        _item.setActive(_cursor.getInt(_cursorIndexOfIsChild) != 0);
                        _item.setInsured(ContactJson.fromJson(_cursor.isNull(_cursorIndexOfInsuredPerson) ? null : _cursor.getString(_cursorIndexOfInsuredPerson)));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released once the callable is collected, as in getAll.
                _statement.release();
            }
        });
    }
}
