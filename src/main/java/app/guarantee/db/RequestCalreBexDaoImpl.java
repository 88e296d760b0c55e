/*
 * Room implementation of RecordDao built on a few helpers. statement wraps each fixed SQL string
 * in a SharedSQLiteStatement, and execute runs one of them inside its own transaction. query,
 * observe and single turn a SELECT into a bound RoomSQLiteQuery that readAll reads through one of
 * the per-table read methods. Every writer runs on the calling thread and opens its own
 * transaction. Observable readers re-run when a table they name changes, while Single readers run
 * once per subscription.
 */
package app.guarantee.db;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;
import android.database.Cursor;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Callable;
import app.clinic2.Clinic;
import app.data.garroria.GarroRia;
import app.json.ItemListJson;
import app.medical.MedicalFunction;
import app.policy.dao.ClinicGarroRia;
import app.policy.dao.ClinicMedicalFunction;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Room DAO over the guarantee-letter tables. Inserts use INSERT OR REPLACE like the other DAOs,
 * except for the request being filled in, which is never replaced, because replacing its row
 * would delete its drafts through the foreign key. The letters' clinics, help types and medical
 * functions are only added when missing: replacing those rows would delete the policy's links to
 * them through the foreign keys.
 */
public final class RequestCalreBexDaoImpl extends RecordDao {
    /**
     * The one handle that every statement, query and transaction of this class goes through.
     */
    private final RoomDatabase database;

    /**
     * One insertion adapter per table. Each bind writes its entity's fields in exactly the order
     * of the column list in its SQL, so the two must change together.
     */
    private final EntityInsertionAdapter<RequestCalreBex> insertRequest;
    private final EntityInsertionAdapter<SymptomsMedicalFunction> insertSymptoms;
    private final EntityInsertionAdapter<ReportRecord> insertLetter;
    private final EntityInsertionAdapter<Clinic> insertClinic;
    private final EntityInsertionAdapter<GarroRia> insertHelp;
    private final EntityInsertionAdapter<MedicalFunction> insertFunction;
    private final EntityInsertionAdapter<Interval> insertRequestClinic;
    private final EntityInsertionAdapter<TimeRange> insertLetterClinic;
    private final EntityInsertionAdapter<Counter> insertLetterFunction;
    private final EntityInsertionAdapter<ClinicGarroRia> insertClinicHelp;
    private final EntityInsertionAdapter<ClinicMedicalFunction> insertClinicFunction;
    private final EntityInsertionAdapter<SymptomsMedicalFunctionDraft> insertDraft;
    private final EntityInsertionAdapter<ItemRecord> insertFile;

    /**
     * Fixed statements created once and reused. acquire hands out the compiled statement and
     * release returns it for the next caller, which is why execute, countById and upsertItemRecord
     * release in finally.
     */
    private final SharedSQLiteStatement clearRequests;
    private final SharedSQLiteStatement deleteCreateRequest;
    private final SharedSQLiteStatement deleteFiles;
    private final SharedSQLiteStatement deleteDraft;
    private final SharedSQLiteStatement deleteFile;
    private final SharedSQLiteStatement createRequest;
    private final SharedSQLiteStatement pointCreateRequest;
    private final SharedSQLiteStatement updatePhone;
    private final SharedSQLiteStatement updatePhoneOther;
    private final SharedSQLiteStatement updateDiagnosis;
    private final SharedSQLiteStatement updateNeedServices;
    private final SharedSQLiteStatement updateComment;
    private final SharedSQLiteStatement updateDraftSymptoms;

    public RequestCalreBexDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertRequest = new EntityInsertionAdapter<RequestCalreBex>(__db) {
            @Override
            protected String createQuery() {
                // With SQLite's REPLACE, a row with a matching id is deleted and the new one
                // inserted, so no column of a reloaded request keeps its old value.
                return "INSERT OR REPLACE INTO `requestguaranteeletter` (`id`,`isn`,`createdAt`,`reqType`,`status`,`idPolicy`,`phone`,`phoneOther`,`comment`,`countFiles`,`diagnosis`,`needServices`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, RequestCalreBex value) {
                stmt.bindLong(1, value.getId());
                // Nullable columns go through the bindLong and bindString helpers, which write
                // NULL for null. Primitive columns are bound directly.
                bindLong(stmt, 2, value.getIsn());
                stmt.bindLong(3, value.getCreatedAt());
                bindString(stmt, 4, value.getReqType());
                bindString(stmt, 5, value.getStatus());
                bindLong(stmt, 6, value.getIdPolicy());
                bindString(stmt, 7, value.getPhone());
                bindString(stmt, 8, value.getPhoneOther());
                bindString(stmt, 9, value.getComment());
                // countFiles is an Integer, widened to long for binding; null stays NULL.
                bindLong(stmt, 10, value.getCountFiles() == null ? null : value.getCountFiles().longValue());
                bindString(stmt, 11, value.getDiagnosis());
                bindString(stmt, 12, value.getNeedServices());
            }
        };
        this.insertSymptoms = new EntityInsertionAdapter<SymptomsMedicalFunction>(__db) {
            @Override
            protected String createQuery() {
                // An id of 0 becomes NULL, so SQLite hands out a new one.
                return "INSERT OR REPLACE INTO `symptomsmedicalfunction` (`id`,`idMedFun`,`symptoms`,`medFunName`,`requestCalreBexId`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, SymptomsMedicalFunction value) {
                // Any non-zero id replaces the symptoms row that already has it.
                stmt.bindLong(1, value.getId());
                bindLong(stmt, 2, value.getIdMedFun());
                bindString(stmt, 3, value.getSymptoms());
                bindString(stmt, 4, value.getMedFunName());
                // requestCalreBexId is primitive, so every symptoms row is tied to a request id, 0
                // if none was set.
                stmt.bindLong(5, value.getRequestId());
            }
        };
        this.insertLetter = new EntityInsertionAdapter<ReportRecord>(__db) {
            @Override
            protected String createQuery() {
                // Binding follows this column list, not the ReportRecord field names. For example,
                // getStartMillis goes to isn and getDurationMillis to requestCalreBexId.
                return "INSERT OR REPLACE INTO `calrebex` (`id`,`status`,`isn`,`idPolicy`,`num`,`startDate`,`finishDate`,`url`,`requestCalreBexId`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, ReportRecord value) {
                stmt.bindLong(1, value.getServerId());
                bindString(stmt, 2, value.getUuid());
                bindLong(stmt, 3, value.getStartMillis());
                bindLong(stmt, 4, value.getEndMillis());
                bindString(stmt, 5, value.getDescription());
                bindString(stmt, 6, value.getStatus());
                bindString(stmt, 7, value.getTitle());
                bindString(stmt, 8, value.getUrl());
                stmt.bindLong(9, value.getDurationMillis());
            }
        };
        this.insertClinic = new EntityInsertionAdapter<Clinic>(__db) {
            @Override
            protected String createQuery() {
                // OR IGNORE leaves a clinic whose id is already stored as it is, so the fields
                // from this load do not overwrite it.
                return "INSERT OR IGNORE INTO `clinic` (`id`,`idset`,`nameset`,`namefil`,`addressDistrict`,`latitude`,`longitude`,`inn`,`timetable`,`phone`,`url`,`email`,`isReceptionCallCenter`,`adrcountry`,`adrindex`,`adrcity`,`adrstreet`,`adrhouse`,`adrbuilding`,`rating`,`recommend`,`isArchive`,`stations`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Clinic value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getIdset());
                bindString(stmt, 3, value.getNameset());
                bindString(stmt, 4, value.getNamefil());
                bindString(stmt, 5, value.getAddressDistrict());
                stmt.bindDouble(6, value.getLatitude());
                stmt.bindDouble(7, value.getLongitude());
                bindString(stmt, 8, value.getInn());
                bindString(stmt, 9, value.getTimetable());
                bindString(stmt, 10, value.getPhone());
                bindString(stmt, 11, value.getUrl());
                bindString(stmt, 12, value.getEmail());
                // Booleans are stored as 1 or 0, and readClinic turns any non-zero value back into
                // true.
                stmt.bindLong(13, value.isReceptionCallCenter() ? 1L : 0L);
                bindString(stmt, 14, value.getAdrcountry());
                bindString(stmt, 15, value.getAdrindex());
                bindString(stmt, 16, value.getAdrcity());
                bindString(stmt, 17, value.getAdrstreet());
                bindString(stmt, 18, value.getAdrhouse());
                bindString(stmt, 19, value.getAdrbuilding());
                stmt.bindDouble(20, value.getRating());
                stmt.bindLong(21, value.getRecommend());
                stmt.bindLong(22, value.isArchive() ? 1L : 0L);
                // The station list is stored as one JSON text column through ItemListJson and
                // parsed back by readClinic.
                bindString(stmt, 23, ItemListJson.toJson(value.getStations()));
            }
        };
        this.insertHelp = new EntityInsertionAdapter<GarroRia>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR IGNORE INTO `garroria` (`id`,`name`,`code`,`isArchive`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, GarroRia value) {
                stmt.bindLong(1, value.getGarroRiaId());
                bindString(stmt, 2, value.getName());
                bindString(stmt, 3, value.getCode());
                stmt.bindLong(4, value.isArchived() ? 1L : 0L);
            }
        };
        this.insertFunction = new EntityInsertionAdapter<MedicalFunction>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR IGNORE INTO `medicalFunction` (`id`,`name`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, MedicalFunction value) {
                stmt.bindLong(1, value.getId());
                bindString(stmt, 2, value.getName());
            }
        };
        this.insertRequestClinic = new EntityInsertionAdapter<Interval>(__db) {
            @Override
            protected String createQuery() {
                // Link rows use REPLACE, so a link that conflicts with a stored one replaces it
                // instead of failing the whole insertAll transaction.
                return "INSERT OR REPLACE INTO `requestguaranteeletterclinic` (`requestCalreBexId`,`clinicId`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Interval value) {
                stmt.bindLong(1, value.getLow());
                stmt.bindLong(2, value.getHigh());
            }
        };
        this.insertLetterClinic = new EntityInsertionAdapter<TimeRange>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `guaranteeletterclinic` (`calreBexId`,`clinicId`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, TimeRange value) {
                stmt.bindLong(1, value.getStart());
                stmt.bindLong(2, value.getEnd());
            }
        };
        this.insertLetterFunction = new EntityInsertionAdapter<Counter>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `guaranteelettermedicalfunction` (`calreBexId`,`medicalFunctionId`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Counter value) {
                stmt.bindLong(1, value.getFirst());
                stmt.bindLong(2, value.getSecond());
            }
        };
        this.insertClinicHelp = new EntityInsertionAdapter<ClinicGarroRia>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `clinicmedicalhelp` (`clinicId`,`garroRiaId`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, ClinicGarroRia value) {
                stmt.bindLong(1, value.getClinicId());
                stmt.bindLong(2, value.getGarroRiaId());
            }
        };
        this.insertClinicFunction = new EntityInsertionAdapter<ClinicMedicalFunction>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `clinicmedicalfunction` (`clinicId`,`medicalFunctionId`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, ClinicMedicalFunction value) {
                stmt.bindLong(1, value.getClinicId());
                stmt.bindLong(2, value.getMedicalFunctionId());
            }
        };
        this.insertDraft = new EntityInsertionAdapter<SymptomsMedicalFunctionDraft>(__db) {
            @Override
            protected String createQuery() {
                // Drafts are keyed on createRequestCalreBexType, the same reqType string used for
                // the request being filled in, not on a numeric request id. An id of 0 again means
                // a new row.
                return "INSERT OR REPLACE INTO `symptomsmedicalfunctiondraft` (`id`,`idMedFun`,`symptoms`,`medFunName`,`createRequestCalreBexType`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, SymptomsMedicalFunctionDraft value) {
                stmt.bindLong(1, value.getId());
                bindLong(stmt, 2, value.getCount());
                bindString(stmt, 3, value.getName());
                bindString(stmt, 4, value.getCode());
                bindString(stmt, 5, value.getKey());
            }
        };
        this.insertFile = new EntityInsertionAdapter<ItemRecord>(__db) {
            @Override
            protected String createQuery() {
                // A file is keyed by its server id, so inserting the same id again replaces the
                // stored name, url, size and reqType.
                return "INSERT OR REPLACE INTO `guaranteeletterfile` (`id`,`name`,`url`,`size`,`reqType`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, ItemRecord value) {
                stmt.bindLong(1, value.getSequence());
                bindString(stmt, 2, value.getTitle());
                bindString(stmt, 3, value.getBody());
                bindLong(stmt, 4, value.getUpdatedAt());
                bindString(stmt, 5, value.getAuthor());
            }
        };
        // Every fixed statement of the class. Each SQL string is compiled when first acquired and
        // then reused.
        this.clearRequests = statement(__db, "DELETE FROM requestguaranteeletter");
        this.deleteCreateRequest = statement(__db, "DELETE FROM createrequestguaranteeletter WHERE reqType = ?");
        this.deleteFiles = statement(__db, "DELETE FROM guaranteeletterfile WHERE reqType = ?");
        this.deleteDraft = statement(__db, "DELETE FROM symptomsmedicalfunctiondraft WHERE id = ?");
        this.deleteFile = statement(__db, "DELETE FROM guaranteeletterfile WHERE id = ?");
        // Works together with pointCreateRequest in upsertItemRecord. This insert only adds a
        // missing row, and phone is written only then; the update sets policy and clinic on
        // whichever row exists.
        this.createRequest = statement(__db, "INSERT OR IGNORE INTO createrequestguaranteeletter (reqType, policyId, clinicId, phone) VALUES (?, ?, ?, ?)");
        this.pointCreateRequest = statement(__db, "UPDATE createrequestguaranteeletter SET policyId = ?, clinicId = ? WHERE reqType = ?");
        this.updatePhone = statement(__db, "UPDATE createrequestguaranteeletter SET phone = ? WHERE reqType = ?");
        this.updatePhoneOther = statement(__db, "UPDATE createrequestguaranteeletter SET phoneOther = ? WHERE reqType = ?");
        this.updateDiagnosis = statement(__db, "UPDATE createrequestguaranteeletter SET diagnosis = ? WHERE reqType = ?");
        this.updateNeedServices = statement(__db, "UPDATE createrequestguaranteeletter SET needServices = ? WHERE reqType = ?");
        this.updateComment = statement(__db, "UPDATE createrequestguaranteeletter SET comment = ? WHERE reqType = ?");
        this.updateDraftSymptoms = statement(__db, "UPDATE symptomsmedicalfunctiondraft SET symptoms = ? WHERE id = ?");
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Wraps a fixed SQL string so each statement in the constructor is declared in one line; the
     * SQL is returned as given, placeholders included.
     */
    private static SharedSQLiteStatement statement(RoomDatabase db, String sql) {
        return new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return sql;
            }
        };
    }

    /**
     * Maps a null value to SQL NULL and anything else to TEXT, so callers can pass nullable fields
     * without a check.
     */
    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /**
     * Same for nullable numbers: a non-null Long is unboxed before binding.
     */
    private static void bindLong(SupportSQLiteStatement stmt, int index, Long value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindLong(index, value);
        }
    }

    /**
     * Runs a shared statement, bound by binder, in its own transaction.
     */
    private void execute(SharedSQLiteStatement shared, Binder binder) {
        // Checks with Room, before any work, that the call is not made inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        // Binding happens before the transaction opens. The statement is released only after
        // endTransaction, so it is not handed to another caller while still in use.
        final SupportSQLiteStatement stmt = shared.acquire();
        binder.bind(stmt);
        database.beginTransaction();
        try {
            // The affected-row count is dropped here; countById, which runs the same steps inline,
            // returns it.
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            shared.release(stmt);
        }
    }

    /**
     * Binds args in order to placeholders 1 to n: a Long as an integer, null as NULL, and anything
     * else is cast to String, so only Long, String and null may be passed. A long argument
     * autoboxes to Long, so query(sql, 5L) binds 5 to the first placeholder.
     */
    private static RoomSQLiteQuery query(String sql, Object... args) {
        // The argument count sets the placeholder count, so it must match the number of ? in sql.
        // query(sql) with no arguments binds nothing.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof Long) {
                statement.bindLong(i + 1, (Long) args[i]);
            } else if (args[i] == null) {
                statement.bindNull(i + 1);
            } else {
                statement.bindString(i + 1, (String) args[i]);
            }
        }
        return statement;
    }

    private interface Binder {
        void bind(SupportSQLiteStatement stmt);
    }

    private interface Reader<T> {
        T read(Cursor cursor);
    }

    /**
     * Reads every row with reader and closes the cursor even when reader throws. A query with no
     * rows gives an empty list, not null.
     */
    private <T> List<T> readAll(RoomSQLiteQuery statement, Reader<T> reader) {
        final Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            final List<T> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(reader.read(cursor));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * Re-runs the query whenever one of the tables changes. The query is released when the
     * callable is finalized, as in the generated DAOs.
     */
    private <T> Observable<List<T>> observe(RoomSQLiteQuery statement, String[] tables, Reader<T> reader) {
        // The false means the read is not wrapped in a transaction. tables are the names Room
        // watches, so each join query here lists both of its tables in order to refresh when
        // either one changes.
        return RxRoom.createObservable(database, false, tables, new Callable<List<T>>() {
            @Override
            public List<T> call() {
                return readAll(statement, reader);
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Runs the query once per subscription.
     */
    private <T> Single<List<T>> single(RoomSQLiteQuery statement, Reader<T> reader) {
        // Unlike observe, no tables are watched: the Single gives one list per subscription and
        // does not see later writes.
        return RxRoom.createSingle(new Callable<List<T>>() {
            @Override
            public List<T> call() {
                return readAll(statement, reader);
            }

            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Each of these helpers looks its column up by name, so a column absent from the cursor throws
     * instead of being read from the wrong index.
     */
    private static String string(Cursor c, String column) {
        final int index = CursorUtil.getColumnIndexOrThrow(c, column);
        return c.isNull(index) ? null : c.getString(index);
    }

    /**
     * For nullable numeric columns, where NULL gives null rather than 0.
     */
    private static Long longOrNull(Cursor c, String column) {
        final int index = CursorUtil.getColumnIndexOrThrow(c, column);
        return c.isNull(index) ? null : c.getLong(index);
    }

    /**
     * For primitive fields; the column is read without a null check.
     */
    private static long longValue(Cursor c, String column) {
        return c.getLong(CursorUtil.getColumnIndexOrThrow(c, column));
    }

    /**
     * Builds a RequestCalreBex field by field. countFiles is read as a Long and narrowed with
     * intValue, so NULL stays null.
     */
    private static RequestCalreBex readRequest(Cursor c) {
        final RequestCalreBex item = new RequestCalreBex();
        item.setId(longValue(c, "id"));
        item.setIsn(longOrNull(c, "isn"));
        item.setCreatedAt(longValue(c, "createdAt"));
        item.setReqType(string(c, "reqType"));
        // status is read with string(), so a NULL column replaces the empty-string default with
        // null.
        item.setStatus(string(c, "status"));
        item.setIdPolicy(longOrNull(c, "idPolicy"));
        item.setPhone(string(c, "phone"));
        item.setPhoneOther(string(c, "phoneOther"));
        item.setComment(string(c, "comment"));
        final Long countFiles = longOrNull(c, "countFiles");
        item.setCountFiles(countFiles == null ? null : countFiles.intValue());
        item.setDiagnosis(string(c, "diagnosis"));
        item.setNeedServices(string(c, "needServices"));
        return item;
    }

    private static SymptomsMedicalFunction readSymptoms(Cursor c) {
        final SymptomsMedicalFunction item = new SymptomsMedicalFunction();
        item.setId(longValue(c, "id"));
        item.setIdMedFun(longOrNull(c, "idMedFun"));
        item.setSymptoms(string(c, "symptoms"));
        item.setMedFunName(string(c, "medFunName"));
        item.setRequestId(longValue(c, "requestCalreBexId"));
        return item;
    }

    /**
     * Reverses the mapping used by insertLetter, e.g. the isn column goes to startMillis and
     * requestCalreBexId to durationMillis.
     */
    private static ReportRecord readLetter(Cursor c) {
        final ReportRecord item = new ReportRecord();
        item.setServerId(longValue(c, "id"));
        item.setUuid(string(c, "status"));
        item.setStartMillis(longOrNull(c, "isn"));
        item.setEndMillis(longOrNull(c, "idPolicy"));
        item.setDescription(string(c, "num"));
        item.setStatus(string(c, "startDate"));
        item.setTitle(string(c, "finishDate"));
        item.setUrl(string(c, "url"));
        item.setDurationMillis(longValue(c, "requestCalreBexId"));
        return item;
    }

    private static Clinic readClinic(Cursor c) {
        final Clinic item = new Clinic();
        item.setId(longValue(c, "id"));
        item.setIdset(longValue(c, "idset"));
        item.setNameset(string(c, "nameset"));
        item.setNamefil(string(c, "namefil"));
        item.setAddressDistrict(string(c, "addressDistrict"));
        // latitude, longitude and rating are read directly with no null helper; rating is read as
        // a float and recommend is narrowed to int.
        item.setLatitude(c.getDouble(CursorUtil.getColumnIndexOrThrow(c, "latitude")));
        item.setLongitude(c.getDouble(CursorUtil.getColumnIndexOrThrow(c, "longitude")));
        item.setInn(string(c, "inn"));
        item.setTimetable(string(c, "timetable"));
        item.setPhone(string(c, "phone"));
        item.setUrl(string(c, "url"));
        item.setEmail(string(c, "email"));
        // Any non-zero value counts as true, matching the 1 or 0 that insertClinic writes.
        item.setReceptionCallCenter(longValue(c, "isReceptionCallCenter") != 0);
        item.setAdrcountry(string(c, "adrcountry"));
        item.setAdrindex(string(c, "adrindex"));
        item.setAdrcity(string(c, "adrcity"));
        item.setAdrstreet(string(c, "adrstreet"));
        item.setAdrhouse(string(c, "adrhouse"));
        item.setAdrbuilding(string(c, "adrbuilding"));
        item.setRating(c.getFloat(CursorUtil.getColumnIndexOrThrow(c, "rating")));
        item.setRecommend((int) longValue(c, "recommend"));
        item.setArchive(longValue(c, "isArchive") != 0);
        // stations is read as text and parsed by ItemListJson, the reverse of the toJson call in
        // insertClinic.
        item.setStations(ItemListJson.fromJson(string(c, "stations")));
        return item;
    }

    private static GarroRia readHelp(Cursor c) {
        final GarroRia item = new GarroRia();
        item.setGarroRiaId(longValue(c, "id"));
        item.setName(string(c, "name"));
        item.setCode(string(c, "code"));
        item.setArchived(longValue(c, "isArchive") != 0);
        return item;
    }

    private static MedicalFunction readFunction(Cursor c) {
        final MedicalFunction item = new MedicalFunction();
        item.setId(longValue(c, "id"));
        item.setName(string(c, "name"));
        return item;
    }

    /**
     * The createRequestCalreBexType column goes into the key, and that key ties the draft to one
     * reqType.
     */
    private static SymptomsMedicalFunctionDraft readDraft(Cursor c) {
        final SymptomsMedicalFunctionDraft item = new SymptomsMedicalFunctionDraft();
        item.setId(longValue(c, "id"));
        item.setParent(longOrNull(c, "idMedFun"));
        item.setLabel(string(c, "symptoms"));
        item.setValue(string(c, "medFunName"));
        item.setKey(string(c, "createRequestCalreBexType"));
        return item;
    }

    private static ItemRecord readFile(Cursor c) {
        final ItemRecord item = new ItemRecord();
        item.setSequence(longValue(c, "id"));
        item.setTitle(string(c, "name"));
        item.setBody(string(c, "url"));
        item.setUpdatedAt(longOrNull(c, "size"));
        item.setAuthor(string(c, "reqType"));
        return item;
    }

    /**
     * Reads the request being filled in into a SyncRecord. policyId and clinicId are nullable and
     * stay null when unset.
     */
    private static SyncRecord readCreateRequest(Cursor c) {
        final SyncRecord item = new SyncRecord();
        item.setName(string(c, "reqType"));
        item.setStartTime(longOrNull(c, "policyId"));
        item.setEndTime(longOrNull(c, "clinicId"));
        item.setKind(string(c, "phone"));
        item.setCategory(string(c, "phoneOther"));
        item.setLabel(string(c, "comment"));
        item.setNote(string(c, "diagnosis"));
        item.setTag(string(c, "needServices"));
        return item;
    }

    @Override
    public Integer countById(long id) {
        // Same steps as execute, written out so the number of deleted rows can be returned, e.g. 0
        // when no file has this id.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement stmt = deleteFile.acquire();
        stmt.bindLong(1, id);
        database.beginTransaction();
        try {
            final int deleted = stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return deleted;
        } finally {
            database.endTransaction();
            deleteFile.release(stmt);
        }
    }

    @Override
    public void clearAll() {
        // An empty binder, because this DELETE has no placeholders.
        execute(clearRequests, stmt -> { });
    }

    @Override
    public void insertAll(Collection<RequestCalreBex> requests, Collection<SymptomsMedicalFunction> symptoms,
                          Collection<ReportRecord> letters, Collection<Clinic> clinics, Collection<GarroRia> helps,
                          Collection<MedicalFunction> functions, Collection<Interval> requestClinics,
                          Collection<TimeRange> letterClinics, Collection<Counter> letterFunctions,
                          Collection<ClinicGarroRia> clinicHelps, Collection<ClinicMedicalFunction> clinicFunctions) {
        // Every collection goes into one transaction, so a failing row in any of them rolls back
        // the whole page, requests included.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Parents first, so every link row finds the rows its foreign keys name.
            insertRequest.insert(requests);
            insertSymptoms.insert(symptoms);
            insertLetter.insert(letters);
            insertClinic.insert(clinics);
            insertHelp.insert(helps);
            insertFunction.insert(functions);
            insertRequestClinic.insert(requestClinics);
            insertLetterClinic.insert(letterClinics);
            insertLetterFunction.insert(letterFunctions);
            insertClinicHelp.insert(clinicHelps);
            insertClinicFunction.insert(clinicFunctions);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public Observable<List<Clinic>> loadReferralClinics(long calreBexId) {
        // Joins through guaranteeletterclinic and watches both tables, so the list refreshes when
        // a clinic or a link changes.
        return observe(query("SELECT clinic.* FROM clinic INNER JOIN guaranteeletterclinic ON guaranteeletterclinic.clinicId = clinic.id WHERE guaranteeletterclinic.calreBexId = ?", calreBexId),
                new String[]{"clinic", "guaranteeletterclinic"}, RequestCalreBexDaoImpl::readClinic);
    }

    @Override
    public Observable<List<MedicalFunction>> loadReferralMedicalFunctions(long calreBexId) {
        // Same pattern as loadReferralClinics, but over the letter-to-function link table.
        return observe(query("SELECT medicalFunction.* FROM medicalFunction INNER JOIN guaranteelettermedicalfunction ON guaranteelettermedicalfunction.medicalFunctionId = medicalFunction.id WHERE guaranteelettermedicalfunction.calreBexId = ?", calreBexId),
                new String[]{"medicalFunction", "guaranteelettermedicalfunction"}, RequestCalreBexDaoImpl::readFunction);
    }

    @Override
    public Observable<List<Clinic>> loadRequestClinics(long requestId) {
        // The same clinic join, but through the request-to-clinic links; which link table is read
        // depends on whether a letter id or a request id is given.
        return observe(query("SELECT clinic.* FROM clinic INNER JOIN requestguaranteeletterclinic ON requestguaranteeletterclinic.clinicId = clinic.id WHERE requestguaranteeletterclinic.requestCalreBexId = ?", requestId),
                new String[]{"clinic", "requestguaranteeletterclinic"}, RequestCalreBexDaoImpl::readClinic);
    }

    @Override
    public Observable<List<SymptomsMedicalFunction>> loadSymptomsMedicalFunctions(long requestId) {
        // Reads a single table, so only symptomsmedicalfunction is watched.
        return observe(query("SELECT * FROM symptomsmedicalfunction WHERE requestCalreBexId = ?", requestId),
                new String[]{"symptomsmedicalfunction"}, RequestCalreBexDaoImpl::readSymptoms);
    }

    @Override
    public Observable<List<ReportRecord>> loadReferrals(long requestId) {
        // Letters belong to a request through requestCalreBexId, the column that readLetter puts
        // into durationMillis.
        return observe(query("SELECT * FROM calrebex WHERE requestCalreBexId = ?", requestId),
                new String[]{"calrebex"}, RequestCalreBexDaoImpl::readLetter);
    }

    @Override
    public Single<List<Clinic>> getRequestClinics(long requestId) {
        // The one-shot form of loadRequestClinics: same SQL, but no table watching.
        return single(query("SELECT clinic.* FROM clinic INNER JOIN requestguaranteeletterclinic ON requestguaranteeletterclinic.clinicId = clinic.id WHERE requestguaranteeletterclinic.requestCalreBexId = ?", requestId),
                RequestCalreBexDaoImpl::readClinic);
    }

    @Override
    public Single<List<ReportRecord>> getReferrals(long requestId) {
        return single(query("SELECT * FROM calrebex WHERE requestCalreBexId = ?", requestId),
                RequestCalreBexDaoImpl::readLetter);
    }

    @Override
    public Single<RequestCalreBex> observeById(long id) {
        // Kept in a local so the error message can quote it.
        final String sql = "SELECT * FROM requestguaranteeletter WHERE id = ?";
        // The list is empty when no row matches. map turns that case into the error and otherwise
        // returns the first row.
        return single(query(sql, id), RequestCalreBexDaoImpl::readRequest)
                .map(list -> {
                    if (list.isEmpty()) {
                        throw new EmptyResultSetException("Query returned empty result set: " + sql);
                    }
                    return list.get(0);
                });
    }

    @Override
    public Observable<List<RequestCalreBex>> loadAllRequests() {
        // No WHERE and no ORDER BY, so this emits every stored request in whatever order SQLite
        // returns them.
        return observe(query("SELECT * FROM requestguaranteeletter"),
                new String[]{"requestguaranteeletter"}, RequestCalreBexDaoImpl::readRequest);
    }

    @Override
    public Single<List<ItemRecord>> getItemRecords(String reqType) {
        // Files are filtered by the reqType they were attached under, the same key that the
        // create-request row and the drafts use.
        return single(query("SELECT * FROM guaranteeletterfile WHERE reqType = ?", reqType),
                RequestCalreBexDaoImpl::readFile);
    }

    @Override
    public Observable<List<ItemRecord>> loadItemRecords(String reqType) {
        return observe(query("SELECT * FROM guaranteeletterfile WHERE reqType = ?", reqType),
                new String[]{"guaranteeletterfile"}, RequestCalreBexDaoImpl::readFile);
    }

    @Override
    public Single<List<SymptomsMedicalFunctionDraft>> getDrafts(String reqType) {
        return single(query("SELECT * FROM symptomsmedicalfunctiondraft WHERE createRequestCalreBexType = ?", reqType),
                RequestCalreBexDaoImpl::readDraft);
    }

    @Override
    public Observable<List<SymptomsMedicalFunctionDraft>> loadDrafts(String reqType) {
        return observe(query("SELECT * FROM symptomsmedicalfunctiondraft WHERE createRequestCalreBexType = ?", reqType),
                new String[]{"symptomsmedicalfunctiondraft"}, RequestCalreBexDaoImpl::readDraft);
    }

    @Override
    public Observable<List<SyncRecord>> loadSyncRecords(String reqType) {
        // Emits a list, which is empty while no request of this type is being filled in, instead
        // of failing.
        return observe(query("SELECT * FROM createrequestguaranteeletter WHERE reqType = ?", reqType),
                new String[]{"createrequestguaranteeletter"}, RequestCalreBexDaoImpl::readCreateRequest);
    }

    @Override
    public Observable<List<GarroRia>> loadClinicMedicalHelps(long clinicId) {
        // Gives the help types of one clinic through clinicmedicalhelp, and both tables are
        // watched.
        return observe(query("SELECT garroria.* FROM garroria INNER JOIN clinicmedicalhelp ON clinicmedicalhelp.garroRiaId = garroria.id WHERE clinicmedicalhelp.clinicId = ?", clinicId),
                new String[]{"garroria", "clinicmedicalhelp"}, RequestCalreBexDaoImpl::readHelp);
    }

    @Override
    public void deleteByKey(String reqType) {
        execute(deleteCreateRequest, stmt -> bindString(stmt, 1, reqType));
    }

    @Override
    public void deleteByOwner(String reqType) {
        execute(deleteFiles, stmt -> bindString(stmt, 1, reqType));
    }

    @Override
    public void deleteById(long id) {
        execute(deleteDraft, stmt -> stmt.bindLong(1, id));
    }

    @Override
    public void replaceLinks(String reqType, List<Long> functionIds) {
        database.assertNotSuspendingTransaction();
        // The IN list needs one placeholder per function id, so the SQL is built and compiled on
        // each call. reqType takes placeholder 1 and the ids take 2 onwards: ids [4, 9] give IN
        // (?,?), with 4 bound at index 2 and 9 at index 3.
        final StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("DELETE FROM symptomsmedicalfunctiondraft WHERE createRequestCalreBexType = ? AND idMedFun IN (");
        StringUtil.appendPlaceholders(sql, functionIds.size());
        sql.append(")");
        final SupportSQLiteStatement stmt = database.compileStatement(sql.toString());
        bindString(stmt, 1, reqType);
        for (int i = 0; i < functionIds.size(); i++) {
            bindLong(stmt, i + 2, functionIds.get(i));
        }
        // Binding is done before the transaction opens, as in execute.
        database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertDrafts(List<SymptomsMedicalFunctionDraft> drafts) {
        database.assertNotSuspendingTransaction();
        // All drafts go in one transaction, and ids of 0 get fresh rows through the nullif in
        // insertDraft's SQL.
        database.beginTransaction();
        try {
            insertDraft.insert(drafts);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void upsertItemRecord(String reqType, Long policyId, Long clinicId, String phone) {
        database.assertNotSuspendingTransaction();
        // Both statements are acquired and bound first, so the insert and the update run back to
        // back inside one transaction.
        final SupportSQLiteStatement insert = createRequest.acquire();
        final SupportSQLiteStatement update = pointCreateRequest.acquire();
        bindString(insert, 1, reqType);
        bindLong(insert, 2, policyId);
        bindLong(insert, 3, clinicId);
        bindString(insert, 4, phone);
        bindLong(update, 1, policyId);
        bindLong(update, 2, clinicId);
        bindString(update, 3, reqType);
        database.beginTransaction();
        try {
            // Order matters: the insert creates the row only when none exists for reqType, and the
            // update then sets policy and clinic either way. An existing row with phone 123 keeps
            // 123 while its policyId and clinicId change; a new row gets all four values.
            insert.executeInsert();
            update.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            // Both statements are released in finally, even when either one throws.
            createRequest.release(insert);
            pointCreateRequest.release(update);
        }
    }

    @Override
    public void insertItemRecord(ItemRecord record) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A single file, replacing any stored file with the same server id.
            insertFile.insert(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void updateStringField(String reqType, String phone) {
        // Each field setter updates one column of the row keyed by reqType. If no such row exists
        // the UPDATE changes nothing, so upsertItemRecord has to have run first.
        execute(updatePhone, stmt -> { bindString(stmt, 1, phone); bindString(stmt, 2, reqType); });
    }

    @Override
    public void updateStatusField(String reqType, String phoneOther) {
        execute(updatePhoneOther, stmt -> { bindString(stmt, 1, phoneOther); bindString(stmt, 2, reqType); });
    }

    @Override
    public void updateNoteField(String reqType, String diagnosis) {
        execute(updateDiagnosis, stmt -> { bindString(stmt, 1, diagnosis); bindString(stmt, 2, reqType); });
    }

    @Override
    public void updateCodeField(String reqType, String needServices) {
        execute(updateNeedServices, stmt -> { bindString(stmt, 1, needServices); bindString(stmt, 2, reqType); });
    }

    @Override
    public void updateLabelField(String reqType, String comment) {
        execute(updateComment, stmt -> { bindString(stmt, 1, comment); bindString(stmt, 2, reqType); });
    }

    @Override
    public void updateByIdValue(long id, String symptoms) {
        // Draft symptoms are keyed by draft id rather than reqType, and the bind order follows SET
        // first, then WHERE.
        execute(updateDraftSymptoms, stmt -> { bindString(stmt, 1, symptoms); stmt.bindLong(2, id); });
    }
}
