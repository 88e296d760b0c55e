/*
 * Room-backed FaqDao over the faq table. The constructor builds one insertion adapter whose
 * statement replaces rows by id. insertAll runs that adapter for the whole list inside one
 * transaction and emits the row ids. observeAll and observeById re-run their SELECT whenever the
 * faq table changes, and both turn cursor rows into entities through read.
 */
package app.entity.faq;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;

@SuppressWarnings({"deprecation", "unchecked"})
public final class FaqDaoImpl extends FaqDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<FaqEntity> insertionAdapter;

    public FaqDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<FaqEntity>(__db) {
            @Override
            public String createQuery() {
                // The three placeholders are filled by bind in the same order as this column list,
                // so reordering one means reordering the other.
                return "INSERT OR REPLACE INTO `faq` (`id`,`question`,`answer`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FaqEntity value) {
                stmt.bindLong(1, value.getId());
                // A null question or answer is written as SQL NULL, and read turns NULL back into
                // null, so a null field round-trips unchanged.
                if (value.getQuestion() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getQuestion());
                }
                if (value.getAnswer() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAnswer());
                }
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Single<List<Long>> insertAll(List<FaqEntity> faqs) {
        return RxRoom.createSingle(() -> {
            // One transaction covers the whole list. If any row fails, endTransaction runs without
            // setTransactionSuccessful and rolls back every row inserted before it, so the Single
            // fails with nothing written.
            database.beginTransaction();
            try {
                List<Long> ids = insertionAdapter.insertAndReturnIdsList(faqs);
                database.setTransactionSuccessful();
                return ids;
            } finally {
                database.endTransaction();
            }
        });
    }

    @Override
    public Observable<List<FaqEntity>> observeAll() {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM faq ORDER BY id", 0);
        // The table array is what Room watches: any write to faq makes the callable run again and
        // emit a fresh list. The false means the read is not wrapped in a transaction.
        return RxRoom.createObservable(database, false, new String[]{"faq"}, () -> {
            Cursor cursor = DBUtil.query(database, statement, false, null);
            try {
                // The cursor count only sizes the list. An empty table still yields an empty list,
                // which is emitted like any other.
                List<FaqEntity> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    result.add(read(cursor));
                }
                return result;
            } finally {
                cursor.close();
            }
        });
    }

    @Override
    public Observable<FaqEntity> observeById(long id) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM faq WHERE id = ?", 1);
        // The id is bound once here, so every re-run of the query reads the same id.
        statement.bindLong(1, id);
        return RxRoom.createObservable(database, false, new String[]{"faq"}, () -> {
            Cursor cursor = DBUtil.query(database, statement, false, null);
            try {
                // Only the first row of the cursor is read. Returning null is how the case of a
                // missing id reaches RxRoom.
                return cursor.moveToFirst() ? read(cursor) : null;
            } finally {
                cursor.close();
            }
        });
    }

    // Each column is looked up by name on every call, so the result does not depend on the column
    // order of SELECT *. A column missing from the cursor throws instead of being read from the
    // wrong index.
    private static FaqEntity read(Cursor cursor) {
        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        int questionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "question");
        int answerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "answer");
        FaqEntity entity = new FaqEntity();
        entity.setId(cursor.getLong(idIndex));
        entity.setQuestion(cursor.isNull(questionIndex) ? null : cursor.getString(questionIndex));
        entity.setAnswer(cursor.isNull(answerIndex) ? null : cursor.getString(answerIndex));
        return entity;
    }
}
