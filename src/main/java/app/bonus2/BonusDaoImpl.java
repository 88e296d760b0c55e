/*
 * Implements BonusDao on a Room database. The constructor builds one reusable insert statement and
 * one delete statement, and each DAO method runs its SQL inside a database transaction. Writes go
 * through insert, deleteAll and replaceAll, which nests the other two inside an outer transaction.
 * Reads are wrapped in RxJava types: findById returns a Single that maps the first matching row,
 * and observeAll returns an Observable that re-reads the whole table ordered by sort whenever Room
 * reports a change to the bonus table. Rows are mapped column by column to and from Bonus, with
 * bonusType kept as JSON text.
 */
package app.bonus2;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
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
import io.reactivex.Single;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.json.PayloadJson;

@SuppressWarnings({"deprecation", "unchecked"})
public final class BonusDaoImpl extends BonusDao {
    private final RoomDatabase database;
    // Holds the 15-column INSERT OR ABORT statement and is reused by every insert call.
    private final EntityInsertionAdapter<Bonus> insertionAdapter;
    // Holds the DELETE FROM bonus statement, which is borrowed with acquire and handed back with
    // release on each deleteAll call.
    private final SharedSQLiteStatement deleteAdapter;

    public BonusDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<Bonus>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a row that breaks a table constraint fail the statement with an
                // exception instead of replacing the existing row.
                return "INSERT OR ABORT INTO `bonus` (`id`,`sort`,`trigger`,`isArchive`,`isPublic`,`createAt`,`updateAt`,`dtStart`,`dtEnd`,`name`,`info`,`filePath`,`promoCode`,`url`,`bonusType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder positions 1 to 15 follow the column order in createQuery, so adding or
            // moving a column means changing this binding, that query and the cursor mapping in
            // both read methods together.
            @Override
            public void bind(SupportSQLiteStatement stmt, Bonus value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getSort());
                String string = value.getTrigger();
                // A null field binds SQL NULL rather than an empty string, so a Bonus whose
                // trigger was set to null reads back with null, not "".
                if (string == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, string);
                }

                // Booleans are stored as integers: isArchive true binds 1 and false binds 0.
                stmt.bindLong(4, (long)(value.isArchive() ? 1 : 0));
                stmt.bindLong(5, (long)(value.isPublic() ? 1 : 0));
                String string2 = value.getCreateAt();
                if (string2 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, string2);
                }

                String string3 = value.getUpdateAt();
                if (string3 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, string3);
                }

                // string2 and string3 are reused in turn for the remaining text columns, and each
                // is reassigned before it is bound.
                string2 = value.getDtStart();
                if (string2 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, string2);
                }

                string3 = value.getDtEnd();
                if (string3 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, string3);
                }

                string2 = value.getName();
                if (string2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, string2);
                }

                string3 = value.getInfo();
                if (string3 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, string3);
                }

                string2 = value.getFilePath();
                if (string2 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, string2);
                }

                string3 = value.getPromoCode();
                if (string3 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, string3);
                }

                string2 = value.getUrl();
                if (string2 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, string2);
                }

                // bonusType is turned into text with PayloadJson.toJson before binding, and a null
                // result binds SQL NULL.
                string3 = PayloadJson.toJson(value.getBonusType());
                if (string3 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, string3);
                }

            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM bonus";
            }
        };
    }

    // Returns an empty list because no converter classes are declared; bonusType is converted by
    // direct PayloadJson calls instead.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        // Room's check that this blocking write is not called from inside a suspending
        // transaction; it throws in that case.
        this.database.assertNotSuspendingTransaction();
        // stmt comes from deleteAdapter.acquire() and is passed to deleteAdapter.release in the finally block,
        // whether or not the delete throws.
        SupportSQLiteStatement stmt = this.deleteAdapter.acquire();
        this.database.beginTransaction();

        try {
            stmt.executeUpdateDelete();
            // setTransactionSuccessful() is reached only when executeUpdateDelete returns normally. endTransaction() runs on both
            // paths.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAdapter.release(stmt);
        }

    }

    @Override
    public Single<Bonus> findById(long bonusID) {

        // One argument slot is reserved. The query is acquired now and released only when the
        // callable is finalized, because the Single may run the callable later, on each
        // subscription.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM bonus WHERE id = ?", 1);
        statement.bindLong(1, bonusID);
        // The Single runs call on subscription, so an empty result makes it signal
        // EmptyResultSetException as an error rather than emit a value.
        return RxRoom.createSingle(new Callable<Bonus>() {

            @Override
            protected void finalize() {
                statement.release();
            }

            @Override
            public Bonus call() throws Exception {
                Cursor query = DBUtil.query(BonusDaoImpl.this.database, statement, false, null);

                Bonus bonus;
                try {
                    bonus = null;
                    // Column positions are looked up by name once, before any row is read, so the
                    // mapping does not depend on the column order that SELECT * returns.
                    int columnIndex = CursorUtil.getColumnIndex(query, "id");
                    int columnIndex2 = CursorUtil.getColumnIndex(query, "sort");
                    int columnIndex3 = CursorUtil.getColumnIndex(query, "trigger");
                    int columnIndex4 = CursorUtil.getColumnIndex(query, "isArchive");
                    int columnIndex5 = CursorUtil.getColumnIndex(query, "isPublic");
                    int columnIndex6 = CursorUtil.getColumnIndex(query, "createAt");
                    int columnIndex7 = CursorUtil.getColumnIndex(query, "updateAt");
                    int columnIndex8 = CursorUtil.getColumnIndex(query, "dtStart");
                    int columnIndex9 = CursorUtil.getColumnIndex(query, "dtEnd");
                    int columnIndex10 = CursorUtil.getColumnIndex(query, "name");
                    int columnIndex11 = CursorUtil.getColumnIndex(query, "info");
                    int columnIndex12 = CursorUtil.getColumnIndex(query, "filePath");
                    int columnIndex13 = CursorUtil.getColumnIndex(query, "promoCode");
                    int columnIndex14 = CursorUtil.getColumnIndex(query, "url");
                    int columnIndex15 = CursorUtil.getColumnIndex(query, "bonusType");
                    // Only the first row is mapped; any further rows with the same id are ignored.
                    if (query.moveToFirst()) {
                        Bonus bonus2 = new Bonus();
                        bonus2.setId(query.getLong(columnIndex));
                        bonus2.setSort(query.getLong(columnIndex2));
                        bonus2.setTrigger(query.isNull(columnIndex3) ? null : query.getString(columnIndex3));
                        // Any non-zero integer reads as true, which matches the 1/0 written by the
                        // insert binding.
                        bonus2.setArchive(query.getInt(columnIndex4) != 0);
                        bonus2.setPublic(query.getInt(columnIndex5) != 0);
                        bonus2.setCreateAt(query.isNull(columnIndex6) ? null : query.getString(columnIndex6));
                        bonus2.setUpdateAt(query.isNull(columnIndex7) ? null : query.getString(columnIndex7));
                        bonus2.setDtStart(query.isNull(columnIndex8) ? null : query.getString(columnIndex8));
                        bonus2.setDtEnd(query.isNull(columnIndex9) ? null : query.getString(columnIndex9));
                        bonus2.setName(query.isNull(columnIndex10) ? null : query.getString(columnIndex10));
                        bonus2.setInfo(query.isNull(columnIndex11) ? null : query.getString(columnIndex11));
                        bonus2.setFilePath(query.isNull(columnIndex12) ? null : query.getString(columnIndex12));
                        bonus2.setPromoCode(query.isNull(columnIndex13) ? null : query.getString(columnIndex13));
                        bonus2.setUrl(query.isNull(columnIndex14) ? null : query.getString(columnIndex14));
                        // A NULL column is passed to PayloadJson.fromJson as null, and the
                        // resulting bonusType is whatever that call returns for null.
                        bonus2.setBonusType(PayloadJson.fromJson(query.isNull(columnIndex15) ? null : query.getString(columnIndex15)));
                        bonus = bonus2;
                    }

                    // bonus stays null only when moveToFirst found no row, for example
                    // findById(42) when no row has id 42.
                    if (bonus == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
                    }
                } finally {
                    // The cursor is closed on both the normal path and the throwing path, before
                    // the result or the exception leaves call.
                    query.close();
                }

                return bonus;
            }
        });
    }

    @Override
    void insert(List<Bonus> people) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        try {
            // The whole list goes to insert() inside one beginTransaction()/endTransaction() bracket. setTransactionSuccessful() is skipped if any row
            // throws, for example a duplicate id under OR ABORT.
            this.insertionAdapter.insert(people);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();

        }

    }

    @Override
    public void replaceAll(List<Bonus> people) {
        // This outer bracket encloses both deleteAll and insert, each of which opens its own
        // bracket. setTransactionSuccessful() is reached only if both return normally, so a failed insert does not reach
        // setTransactionSuccessful() after the delete.
        this.database.beginTransaction();

        try {
            // Goes to BonusDao.replaceAll, which calls this class's deleteAll and then its insert.
            super.replaceAll(people);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public Observable<List<Bonus>> observeAll() {
        // The query takes no arguments, so the slot count is 0.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM bonus ORDER BY sort ASC", 0);
        // true asks Room to run the callable in a transaction, and the String array names the
        // tables whose changes trigger a re-query, so a write through deleteAll, insert or
        // replaceAll makes the Observable emit a fresh list.
        return RxRoom.createObservable(this.database, true, new String[]{"bonus"}, new Callable<List<Bonus>>() {

            @Override
            protected void finalize() {
                statement.release();
            }

            @Override
            public List<Bonus> call() throws Exception {
                // The read runs inside an beginTransaction()/endTransaction() bracket. setTransactionSuccessful() is reached only after every row has
                // been read without error.
                BonusDaoImpl.this.database.beginTransaction();
                try {
                    Cursor query = DBUtil.query(BonusDaoImpl.this.database, statement, false, null);

                    List cursor;
                    try {
                        int columnIndex = CursorUtil.getColumnIndex(query, "id");
                        int columnIndex2 = CursorUtil.getColumnIndex(query, "sort");
                        int columnIndex3 = CursorUtil.getColumnIndex(query, "trigger");
                        int columnIndex4 = CursorUtil.getColumnIndex(query, "isArchive");
                        int columnIndex5 = CursorUtil.getColumnIndex(query, "isPublic");
                        int columnIndex6 = CursorUtil.getColumnIndex(query, "createAt");
                        int columnIndex7 = CursorUtil.getColumnIndex(query, "updateAt");
                        int columnIndex8 = CursorUtil.getColumnIndex(query, "dtStart");
                        int columnIndex9 = CursorUtil.getColumnIndex(query, "dtEnd");
                        int columnIndex10 = CursorUtil.getColumnIndex(query, "name");
                        int columnIndex11 = CursorUtil.getColumnIndex(query, "info");
                        int columnIndex12 = CursorUtil.getColumnIndex(query, "filePath");
                        int columnIndex13 = CursorUtil.getColumnIndex(query, "promoCode");
                        int columnIndex14 = CursorUtil.getColumnIndex(query, "url");
                        int columnIndex15 = CursorUtil.getColumnIndex(query, "bonusType");
                        // getCount sizes the list up front; an empty table yields an empty list
                        // rather than an error, unlike findById.
                        List<Bonus> arrayList = new ArrayList(query.getCount());

                        // Rows arrive in ascending sort order as the SQL asks; rows with equal
                        // sort come in whatever order SQLite returns them.
                        while (query.moveToNext()) {
                            Bonus bonus = new Bonus();
                            bonus.setId(query.getLong(columnIndex));
                            bonus.setSort(query.getLong(columnIndex2));
                            bonus.setTrigger(query.isNull(columnIndex3) ? null : query.getString(columnIndex3));
                            bonus.setArchive(query.getInt(columnIndex4) != 0);
                            bonus.setPublic(query.getInt(columnIndex5) != 0);
                            bonus.setCreateAt(query.isNull(columnIndex6) ? null : query.getString(columnIndex6));
                            bonus.setUpdateAt(query.isNull(columnIndex7) ? null : query.getString(columnIndex7));
                            bonus.setDtStart(query.isNull(columnIndex8) ? null : query.getString(columnIndex8));
                            bonus.setDtEnd(query.isNull(columnIndex9) ? null : query.getString(columnIndex9));
                            bonus.setName(query.isNull(columnIndex10) ? null : query.getString(columnIndex10));
                            bonus.setInfo(query.isNull(columnIndex11) ? null : query.getString(columnIndex11));
                            bonus.setFilePath(query.isNull(columnIndex12) ? null : query.getString(columnIndex12));
                            bonus.setPromoCode(query.isNull(columnIndex13) ? null : query.getString(columnIndex13));
                            bonus.setUrl(query.isNull(columnIndex14) ? null : query.getString(columnIndex14));
                            bonus.setBonusType(PayloadJson.fromJson(query.isNull(columnIndex15) ? null : query.getString(columnIndex15)));
                            arrayList.add(bonus);
                        }

                        BonusDaoImpl.this.database.setTransactionSuccessful();

                        cursor = arrayList;

                    } finally {
                        query.close();
                    }

                    return cursor;
                } finally {
                    // Runs after the inner finally has closed the cursor, whether call returns the
                    // list or throws.
                    BonusDaoImpl.this.database.endTransaction();
                }

            }
        });
    }


}
