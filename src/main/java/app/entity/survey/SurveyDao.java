/*
 * Reads and writes Survey rows in the survey table of a Room database. The constructor prepares
 * four write adapters: replace-on-conflict insert for replace, abort-on-conflict insert and update
 * by id for the upsert inherited from SurveyDaoBase, and delete by id. findAll runs once and
 * returns a list. findById and findAllLiveData return RxJava Observables that Room re-queries
 * whenever the survey table changes. Each write runs in a transaction, and upsertAll opens one
 * around the whole base loop.
 */
package app.entity.survey;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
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

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SurveyDao extends SurveyDaoBase {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE backs replace: a conflicting row is removed and the new one written.
   */
  private final EntityInsertionAdapter<Survey> __insertionAdapterOfSurvey;

  /**
   * INSERT OR ABORT backs insert; a conflict throws SQLiteConstraintException for
   * SurveyDaoBase.upsert to catch.
   */
  private final EntityInsertionAdapter<Survey> __abortInsertionAdapterOfSurvey;

  private final EntityDeletionOrUpdateAdapter<Survey> __deletionAdapterOfSurvey;

  private final EntityDeletionOrUpdateAdapter<Survey> __updateAdapterOfSurvey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SurveyDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSurvey = new EntityInsertionAdapter<Survey>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `survey` (`id`,`title`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Survey value) {
        stmt.bindLong(1, value.getId());
        // A null title is bound as SQL NULL; the readers below turn it back into null.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
      }
    };
    this.__abortInsertionAdapterOfSurvey = new EntityInsertionAdapter<Survey>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `survey` (`id`,`title`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Survey value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
      }
    };
    this.__deletionAdapterOfSurvey = new EntityDeletionOrUpdateAdapter<Survey>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `survey` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Survey value) {
        // Delete matches on id only; unknown ids delete nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSurvey = new EntityDeletionOrUpdateAdapter<Survey>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `survey` SET `id` = ?,`title` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Survey value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // The third slot repeats the id for WHERE, for example id 3 in slots 1 and 3, so only
        // title actually changes.
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM survey";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final List<Survey> data) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful() is reached only if the write returns normally, while endTransaction() in finally runs even when it
    // throws.
    __db.beginTransaction();
    try {
      // One DELETE per item; if any throws, all are rolled back.
      __deletionAdapterOfSurvey.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insert(final Survey item) {
    __db.assertNotSuspendingTransaction();
    // Inside an open transaction, as under upsertAll, the insert joins it rather than opening its
    // own.
    if (__db.inTransaction()) {
      __abortInsertionAdapterOfSurvey.insert(item);
      return;
    }
    __db.beginTransaction();
    try {
      __abortInsertionAdapterOfSurvey.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final Survey item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-item replace in its own transaction; an existing id is overwritten rather than
      // raising an error.
      __insertionAdapterOfSurvey.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Survey> findAll() {
    final String _sql = "SELECT * FROM survey";
    // Zero-argument query, so acquire reserves no bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      // An empty table gives an empty list, not null.
      final List<Survey> _result = new ArrayList<Survey>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Survey _item;
        _item = new Survey();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpTitle;
        // A NULL title maps to null, overriding Survey's empty-string default.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Observable<List<Survey>> findById(final long id) {
    final String _sql = "SELECT * FROM survey WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here; every later run of call() reuses this same statement and value.
    _statement.bindLong(_argIndex, id);
    // Room watches the survey table, so each change to it re-runs call() and emits a fresh list,
    // which is empty when no row has this id.
    return RxRoom.createObservable(__db, false, new String[]{"survey"}, new Callable<List<Survey>>() {
      @Override
      public List<Survey> call() throws Exception {
        // Runs once per emission and builds new Survey objects each time, so successive lists
        // share no instances.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final List<Survey> _result = new ArrayList<Survey>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Survey _item;
            _item = new Survey();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement has to stay alive for later re-runs.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled statement is returned only when this Callable is garbage-collected, because
        // call() may run again at any time before then.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<Survey>> findAllLiveData() {
    final String _sql = "SELECT * FROM survey";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same pattern as findById: call() closes only the cursor, and _statement goes to release() in
    // finalize.
    return RxRoom.createObservable(__db, false, new String[]{"survey"}, new Callable<List<Survey>>() {
      @Override
      public List<Survey> call() throws Exception {
        // Re-queries the whole table on every change to survey and emits the full list each time.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final List<Survey> _result = new ArrayList<Survey>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Survey _item;
            _item = new Survey();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  void update(final Survey item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Zero rows change, with no error, if the id is absent.
      __updateAdapterOfSurvey.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<Survey> data) {
    // One outer beginTransaction()/setTransactionSuccessful()/endTransaction() block wraps the whole loop, so every per-item write runs inside it.
    __db.beginTransaction();
    try {
      // Example: upsertAll([s1]) where s1's id exists: insert throws, upsert catches the error and
      // updates, and the update commits at endTransaction.
      super.upsertAll(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
