/*
 * Implements BrokerDao on a Room database with hand-written SQL. Writes use precompiled insert
 * adapters and a shared delete statement, each in its own transaction, while replaceAll and
 * insertAll wrap them in an outer one so the nested work commits or rolls back together.
 * observeBrokers emits a new list whenever the broker or filial table changes: it reads all broker
 * rows, collects their ids, fills filial lists in batches through loadFilialsByBrokerIds, then
 * pairs each row with its list.
 */
package app.broker2;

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

import filial.Filial;
import io.reactivex.Observable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.collection.LongSparseArray;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class RoomBrokerDao extends BrokerDao {

    private final RoomDatabase db;

    private final EntityInsertionAdapter<Broker> brokerInsertionAdapter;

    private final EntityInsertionAdapter<Filial> filialInsertionAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    public RoomBrokerDao(RoomDatabase database) {
        db = database;
        // Parameter positions in bind are 1-based and follow the column list in createQuery, so
        // reordering one without the other writes values into the wrong columns.
        brokerInsertionAdapter = new EntityInsertionAdapter<Broker>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes any constraint violation throw, which leaves the surrounding
                // transaction unmarked so endTransaction rolls it back.
                return "INSERT OR ABORT INTO `broker` (`server_id`,`name`,`inn`,`address`,`timetable`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Broker value) {
                stmt.bindLong(1, value.getServerId());
                // Null strings are bound as SQL NULL rather than passed to bindString; the same
                // check repeats for each nullable text column.
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                if (value.getInn() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getInn());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAddress());
                }
                if (value.getTimetable() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getTimetable());
                }
            }
        };
        // Filial rows take ten parameters; broker_id at position 2 is what loadFilialsByBrokerIds
        // later matches against broker server ids.
        filialInsertionAdapter = new EntityInsertionAdapter<Filial>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `filial` (`server_id`,`broker_id`,`name`,`address`,`phone`,`inn`,`isArchive`,`latitude`,`longitude`,`timetable`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Filial value) {
                stmt.bindLong(1, value.getServerId());
                stmt.bindLong(2, value.getBrokerId());
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                if (value.getAddress() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAddress());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPhone());
                }
                if (value.getInn() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getInn());
                }
                // SQLite has no boolean type, so isArchive is stored as 1 or 0, and reading it
                // back treats any nonzero value as true.
                stmt.bindLong(7, (long) (value.isArchive() ? 1 : 0));
                stmt.bindDouble(8, value.getLatitude());
                stmt.bindDouble(9, value.getLongitude());
                if (value.getTimetable() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getTimetable());
                }
            }
        };
        // One compiled DELETE that removes every broker row, reused across calls through acquire
        // and release.
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM broker";
            }
        };
    }

    /**
     * Static bridges to private state: getDatabase returns db and loadFilials forwards to
     * loadFilialsByBrokerIds, which observeBrokers reaches through loadFilials.
     */
    static RoomDatabase getDatabase(RoomBrokerDao object) {
        return object.db;
    }

    static void loadFilials(RoomBrokerDao object, LongSparseArray<ArrayList<Filial>> map) {
        object.loadFilialsByBrokerIds(map);
    }

    /**
     * Fills each list in map, keyed by broker server id, with the filials whose broker_id equals
     * that key. The lists must already exist: rows whose id has no entry are skipped, and lists
     * are appended to, not cleared.
     */
    private void loadFilialsByBrokerIds(LongSparseArray<ArrayList<Filial>> map) {
        // Nothing to load, and returning here avoids building a query with an empty IN list.
        if (map.isEmpty()) {
            return;
        }
        // Split large key sets into batches of 999 keys
        if (map.size() > 999) {
            LongSparseArray<ArrayList<Filial>> container = new LongSparseArray<>(999);
            int size = map.size();
            int i = 0;
            for (int index = 0; index < size; ++index) {
                container.put(map.keyAt(index), map.valueAt(index));
                // Pre-increment counts the key just added; at 999 the batch is flushed and a fresh
                // container started.
                if (++i == 999) {
                    loadFilialsByBrokerIds(container);
                    container = new LongSparseArray<>(999);
                    i = 0;
                }
            }
            if (i > 0) {
                loadFilialsByBrokerIds(container);
            }
            return;
        }
        StringBuilder stringBuilder = StringUtil.newStringBuilder();
        stringBuilder.append("SELECT `server_id`,`broker_id`,`name`,`address`,`phone`,`inn`,`isArchive`,`latitude`,`longitude`,`timetable` FROM `filial` WHERE `broker_id` IN (");
        final int size = map.size();
        StringUtil.appendPlaceholders(stringBuilder, size);
        stringBuilder.append(")");
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(stringBuilder.toString(), 0 + size);
        // Keys are bound in map order starting at position 1, so position i+1 carries keyAt(i),
        // matching the placeholder count passed to acquire.
        int bindPosition = 1;
        for (int i = 0; i < map.size(); ++i) {
            statement.bindLong(bindPosition, map.keyAt(i));
            ++bindPosition;
        }
        Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            int brokerIdIndex = CursorUtil.getColumnIndex(cursor, "broker_id");
            // Without a broker_id column no row can be matched, so the lists are left as they are;
            // the finally block still closes the cursor.
            if (brokerIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (cursor.isNull(brokerIdIndex)) {
                    continue;
                }
                ArrayList<Filial> relation = map.get(cursor.getLong(brokerIdIndex));
                if (relation != null) {
                    Filial item = new Filial();
                    // Columns are read by fixed position 0 to 9, which relies on the SELECT list
                    // order above rather than on names.
                    item.setServerId(cursor.getLong(0));
                    item.setBrokerId(cursor.getLong(1));
                    item.setName(cursor.isNull(2) ? null : cursor.getString(2));
                    item.setAddress(cursor.isNull(3) ? null : cursor.getString(3));
                    item.setPhone(cursor.isNull(4) ? null : cursor.getString(4));
                    item.setInn(cursor.isNull(5) ? null : cursor.getString(5));
                    item.setArchive(cursor.getInt(6) != 0);
                    item.setLatitude(cursor.getDouble(7));
                    item.setLongitude(cursor.getDouble(8));
                    item.setTimetable(cursor.isNull(9) ? null : cursor.getString(9));
                    relation.add(item);
                }
            }
        } finally {
            cursor.close();
        }
    }
    
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    void deleteAll() {
        db.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        db.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Release happens in finally so the shared statement is returned for reuse even when
            // the delete throws.
            deleteAllStatement.release(stmt);
        }
    }

    @Override
    public void replaceAll(List<Broker> brokers, List<Filial> filials) {
        // Outer transaction: the delete and both inserts open nested ones, and nothing commits
        // unless this one is marked successful, so a failed insert also undoes the delete.
        db.beginTransaction();
        try {
            super.replaceAll(brokers, filials);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    void insertAll(List<Broker> brokers, List<Filial> filials) {
        // Groups the broker and filial inserts so a failure in either rolls back both.
        db.beginTransaction();
        try {
            super.insertAll(brokers, filials);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    void insertBrokers(List<Broker> brokers) {
        // Opens its own transaction so it works when called alone; inside replaceAll or insertAll
        // it simply nests in the outer one.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Inserting a list executes the compiled INSERT once per element; an empty list writes
            // nothing.
            brokerInsertionAdapter.insert(brokers);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    void insertFilials(List<Filial> filials) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            filialInsertionAdapter.insert(filials);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public Observable<List<BrokerWithFilials>> observeBrokers() {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM broker", 0);
        // Changes to either table make Room run the Callable again and emit a new list, since the
        // result depends on both.
        String[] tableNames = new String[] {
            "filial",
            "broker"
        };
        // The true argument asks Room to run each query inside a transaction, matching the
        // explicit beginTransaction in call.
        return RxRoom.createObservable(
                db,
                true,
                tableNames,
                new Callable<List<BrokerWithFilials>>() {

                    @Override
                    public List<BrokerWithFilials> call() throws Exception {
                        db.beginTransaction();
                        try {
                            Cursor cursor = DBUtil.query(db, statement, true, null);
                            try {
                                int serverIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_id");
                                int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                                int innIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inn");
                                int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                                int timetableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timetable");
                                // First pass: one empty list per distinct broker id, so
                                // loadFilialsByBrokerIds knows which ids to query and where to put
                                // results; duplicate ids share one list.
                                LongSparseArray<ArrayList<Filial>> filialsByBrokerId = new LongSparseArray<>();
                                while (cursor.moveToNext()) {
                                    if (!cursor.isNull(serverIdIndex)) {
                                        long brokerId = cursor.getLong(serverIdIndex);
                                        ArrayList<Filial> relation = filialsByBrokerId.get(brokerId);
                                        if (relation == null) {
                                            filialsByBrokerId.put(brokerId, new ArrayList<>());
                                        }
                                    }
                                }
                                // Rewinds to before the first row so the second pass starts at row
                                // 0; without it moveToNext would return false immediately.
                                cursor.moveToPosition(-1);
                                loadFilials(RoomBrokerDao.this, filialsByBrokerId);
                                List<BrokerWithFilials> result = new ArrayList<>(cursor.getCount());
                                while (cursor.moveToNext()) {
                                    BrokerWithFilials item;
                                    Broker broker;
                                    // A broker object is created unless all five columns are null;
                                    // then the item carries a null broker.
                                    boolean hasBroker = !cursor.isNull(serverIdIndex)
                                            || !cursor.isNull(nameIndex)
                                            || !cursor.isNull(innIndex)
                                            || !cursor.isNull(addressIndex)
                                            || !cursor.isNull(timetableIndex);
                                    if (hasBroker) {
                                        broker = new Broker();
                                        broker.setServerId(cursor.getLong(serverIdIndex));
                                        broker.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                                        broker.setInn(cursor.isNull(innIndex) ? null : cursor.getString(innIndex));
                                        broker.setAddress(cursor.isNull(addressIndex) ? null : cursor.getString(addressIndex));
                                        broker.setTimetable(cursor.isNull(timetableIndex) ? null : cursor.getString(timetableIndex));
                                    } else {
                                        broker = null;
                                    }
                                    ArrayList<Filial> filials;
                                    // Looks up the list filled by loadFilials; a row with a null
                                    // id, or any miss, gets a fresh empty list so getFilials is
                                    // never null here.
                                    if (!cursor.isNull(serverIdIndex)) {
                                        long brokerId = cursor.getLong(serverIdIndex);
                                        filials = filialsByBrokerId.get(brokerId);
                                    } else {
                                        filials = null;
                                    }
                                    if (filials == null) {
                                        filials = new ArrayList<>();
                                    }
                                    item = new BrokerWithFilials();
                                    item.setBroker(broker);
                                    item.setFilials(filials);
                                    result.add(item);
                                }
                                // Marked successful only after every row is built; an exception
                                // skips this so endTransaction rolls back.
                                db.setTransactionSuccessful();
                                return result;
                            } finally {
                                cursor.close();
                            }
                        } finally {
                            db.endTransaction();
                        }
                    }

                    // Returns the shared query, acquired once and reused for every emission, to
                    // Room's pool only when the Callable is garbage collected, since the
                    // observable may re-run it until then.
                    @Override
                    protected void finalize() {
                        statement.release();
                    }
                }
        );
    }
}
