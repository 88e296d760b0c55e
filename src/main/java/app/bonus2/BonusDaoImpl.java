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

import l7.Observable;
import l7.Single;

import n0.ColumnIndexes;
import n0.CursorUtil;

import p0.SupportStatement;

import app.json.PayloadJson;

@SuppressWarnings({"deprecation", "unchecked"})
public final class BonusDaoImpl extends BonusDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<Bonus> insertionAdapter;
    private final SharedSQLiteStatement deleteAdapter;

    public BonusDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<Bonus>(__db) {
            @Override
            public String d() {
                // OR ABORT makes a row with an existing id fail the statement instead of replacing
                // that row. There are fifteen placeholders, one per listed column.
                return "INSERT OR ABORT INTO `bonus` (`id`,`sort`,`trigger`,`isArchive`,`isPublic`,`createAt`,`updateAt`,`dtStart`,`dtEnd`,`name`,`info`,`filePath`,`promoCode`,`url`,`bonusType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(SupportStatement stmt, Bonus value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getSort());
                // A null string binds SQL NULL. On reading, NULL becomes null again, not the empty
                // string that a new Bonus starts with.
                String string = value.getTrigger();
                if (string == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, string);
                }

                // Booleans are stored as 1 or 0. When read back, any nonzero value counts as true.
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

                // bonusType is stored as the text from PayloadJson.toJson. A null result binds
                // NULL, and both readers convert it back with PayloadJson.fromJson.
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
            public String d() {
                // There is no WHERE clause, so every row is removed.
                return "DELETE FROM bonus";
            }
        };
    }

    // This DAO declares no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        this.database.d();
        // stmt comes from deleteAdapter.a() and is passed to deleteAdapter.f in the finally block,
        // whether or not the delete throws.
        SupportStatement stmt = this.deleteAdapter.a();
        this.database.e();

        try {
            stmt.executeUpdateDelete();
            // F() is reached only when executeUpdateDelete returns normally. j() runs on both
            // paths.
            this.database.F();
        } finally {
            this.database.j();
            this.deleteAdapter.f(stmt);
        }

    }

    @Override
    public Single<Bonus> findById(long bonusID) {

        // The 1 is the number of bind arguments, matching the single ? placeholder.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.d("SELECT * FROM bonus WHERE id = ?", 1);
        statement.bindLong(1, bonusID);
        return RxRoom.c(new Callable<Bonus>() {

            @Override
            protected void finalize() {
                statement.g();
            }

            @Override
            public Bonus call() throws Exception {
                Cursor query = CursorUtil.query(BonusDaoImpl.this.database, statement, false, null);

                Bonus bonus;
                try {
                    bonus = null;
                    // Columns are looked up by name, so the order of SELECT * does not matter.
                    int columnIndex = ColumnIndexes.getColumnIndex(query, "id");
                    int columnIndex2 = ColumnIndexes.getColumnIndex(query, "sort");
                    int columnIndex3 = ColumnIndexes.getColumnIndex(query, "trigger");
                    int columnIndex4 = ColumnIndexes.getColumnIndex(query, "isArchive");
                    int columnIndex5 = ColumnIndexes.getColumnIndex(query, "isPublic");
                    int columnIndex6 = ColumnIndexes.getColumnIndex(query, "createAt");
                    int columnIndex7 = ColumnIndexes.getColumnIndex(query, "updateAt");
                    int columnIndex8 = ColumnIndexes.getColumnIndex(query, "dtStart");
                    int columnIndex9 = ColumnIndexes.getColumnIndex(query, "dtEnd");
                    int columnIndex10 = ColumnIndexes.getColumnIndex(query, "name");
                    int columnIndex11 = ColumnIndexes.getColumnIndex(query, "info");
                    int columnIndex12 = ColumnIndexes.getColumnIndex(query, "filePath");
                    int columnIndex13 = ColumnIndexes.getColumnIndex(query, "promoCode");
                    int columnIndex14 = ColumnIndexes.getColumnIndex(query, "url");
                    int columnIndex15 = ColumnIndexes.getColumnIndex(query, "bonusType");
                    // Only the first row is read. Any further rows with the same id are ignored.
                    if (query.moveToFirst()) {
                        Bonus bonus2 = new Bonus();
                        bonus2.setId(query.getLong(columnIndex));
                        bonus2.setSort(query.getLong(columnIndex2));
                        bonus2.setTrigger(query.isNull(columnIndex3) ? null : query.getString(columnIndex3));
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
                        // A NULL bonusType column is passed to fromJson as null.
                        bonus2.setBonusType(PayloadJson.fromJson(query.isNull(columnIndex15) ? null : query.getString(columnIndex15)));
                        bonus = bonus2;
                    }

                    // When no row matches, the Single fails with EmptyResultSetException naming
                    // the SQL, instead of emitting null.
                    if (bonus == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + statement.b());
                    }
                } finally {
                    // The cursor is closed on success and also when the exception above is thrown.
                    query.close();
                }

                return bonus;
            }
        });
    }

    @Override
    void insert(List<Bonus> people) {
        this.database.d();
        this.database.e();

        try {
            // The whole list goes to h() inside one e()/j() bracket. F() is skipped if any row
            // throws, for example a duplicate id under OR ABORT.
            this.insertionAdapter.h(people);
            this.database.F();
        } finally {
            this.database.j();

        }

    }

    @Override
    public void replaceAll(List<Bonus> people) {
        // This outer bracket encloses both deleteAll and insert, each of which opens its own
        // bracket. F() is reached only if both return normally, so a failed insert does not reach
        // F() after the delete.
        this.database.e();

        try {
            super.replaceAll(people);
            this.database.F();
        } finally {
            this.database.j();
        }

    }

    @Override
    public Observable<List<Bonus>> observeAll() {
        // There are no bind arguments. Rows come back in ascending sort order, and rows with equal
        // sort have no defined order.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.d("SELECT * FROM bonus ORDER BY sort ASC", 0);
        return RxRoom.a(this.database, true, new String[]{"bonus"}, new Callable<List<Bonus>>() {

            @Override
            protected void finalize() {
                statement.g();
            }

            @Override
            public List<Bonus> call() throws Exception {
                // The read runs inside an e()/j() bracket. F() is reached only after every row has
                // been read without error.
                BonusDaoImpl.this.database.e();
                try {
                    Cursor query = CursorUtil.query(BonusDaoImpl.this.database, statement, false, null);

                    List cursor;
                    try {
                        int columnIndex = ColumnIndexes.getColumnIndex(query, "id");
                        int columnIndex2 = ColumnIndexes.getColumnIndex(query, "sort");
                        int columnIndex3 = ColumnIndexes.getColumnIndex(query, "trigger");
                        int columnIndex4 = ColumnIndexes.getColumnIndex(query, "isArchive");
                        int columnIndex5 = ColumnIndexes.getColumnIndex(query, "isPublic");
                        int columnIndex6 = ColumnIndexes.getColumnIndex(query, "createAt");
                        int columnIndex7 = ColumnIndexes.getColumnIndex(query, "updateAt");
                        int columnIndex8 = ColumnIndexes.getColumnIndex(query, "dtStart");
                        int columnIndex9 = ColumnIndexes.getColumnIndex(query, "dtEnd");
                        int columnIndex10 = ColumnIndexes.getColumnIndex(query, "name");
                        int columnIndex11 = ColumnIndexes.getColumnIndex(query, "info");
                        int columnIndex12 = ColumnIndexes.getColumnIndex(query, "filePath");
                        int columnIndex13 = ColumnIndexes.getColumnIndex(query, "promoCode");
                        int columnIndex14 = ColumnIndexes.getColumnIndex(query, "url");
                        int columnIndex15 = ColumnIndexes.getColumnIndex(query, "bonusType");
                        // Capacity is set to the row count. An empty table gives an empty list,
                        // never null.
                        List<Bonus> arrayList = new ArrayList(query.getCount());

                        // Starting before the first row, moveToNext visits each row once, in sort
                        // order.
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

                        BonusDaoImpl.this.database.F();

                        cursor = arrayList;

                    } finally {
                        query.close();
                    }

                    return cursor;
                } finally {
                    BonusDaoImpl.this.database.j();
                }

            }
        });
    }


}
