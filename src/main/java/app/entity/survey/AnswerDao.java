/*
 * Reads and writes Answer rows in the answer table of a Room database. The constructor builds one
 * prepared-statement adapter per write mode: replace-on-conflict insert for replaceAll,
 * abort-on-conflict insert and update by id for the upsert inherited from AnswerDaoBase, and
 * delete by id. Each write method commits inside a transaction, so a failing batch leaves nothing
 * behind. upsertAll opens one transaction around the base-class loop, so insert joins it and a
 * constraint failure on one item falls through to update. findByQuestionId maps cursor rows back
 * into new Answer objects.
 */
package app.entity.survey;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class AnswerDao extends AnswerDaoBase {
  private final RoomDatabase __db;

  /**
   * Backs replaceAll: INSERT OR REPLACE removes a row that conflicts on a unique key and writes
   * the new one, so an existing id is overwritten instead of failing.
   */
  private final EntityInsertionAdapter<Answer> __insertionAdapterOfAnswer;

  /**
   * Backs insert: INSERT OR ABORT makes a conflicting row raise SQLiteConstraintException, which
   * AnswerDaoBase.upsert catches to switch to update.
   */
  private final EntityInsertionAdapter<Answer> __abortInsertionAdapterOfAnswer;

  private final EntityDeletionOrUpdateAdapter<Answer> __deletionAdapterOfAnswer;

  private final EntityDeletionOrUpdateAdapter<Answer> __updateAdapterOfAnswer;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AnswerDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnswer = new EntityInsertionAdapter<Answer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `answer` (`id`,`questionId`,`num`,`body`,`selected`,`url`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Answer value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getQuestionId());
        stmt.bindLong(3, value.getNum());
        // A null body is bound as SQL NULL rather than through bindString; findByQuestionId turns
        // a NULL back into null.
        if (value.getBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBody());
        }
        final int _tmp;
        // SQLite has no boolean type, so selected is stored as 1 or 0; findByQuestionId reads any
        // non-zero value as true.
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
      }
    };
    this.__abortInsertionAdapterOfAnswer = new EntityInsertionAdapter<Answer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `answer` (`id`,`questionId`,`num`,`body`,`selected`,`url`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Answer value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getQuestionId());
        stmt.bindLong(3, value.getNum());
        if (value.getBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBody());
        }
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
      }
    };
    this.__deletionAdapterOfAnswer = new EntityDeletionOrUpdateAdapter<Answer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `answer` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Answer value) {
        // Only id is bound, so the stored row is deleted even if the Answer's other fields differ
        // from it; an id with no row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfAnswer = new EntityDeletionOrUpdateAdapter<Answer>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `answer` SET `id` = ?,`questionId` = ?,`num` = ?,`body` = ?,`selected` = ?,`url` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Answer value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getQuestionId());
        stmt.bindLong(3, value.getNum());
        if (value.getBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBody());
        }
        final int _tmp;
        _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        // Slot 7 is the WHERE id: for an Answer with id 42, slots 1 and 7 both get 42, so the row
        // keeps its key while every other column is overwritten.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM answer";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final List<Answer> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful() is reached only if the write returns normally, while endTransaction() in finally runs on every path,
    // including when the write throws.
    try {
      // handleMultiple runs the DELETE once per item on one prepared statement; the affected-row
      // count it returns is dropped.
      __deletionAdapterOfAnswer.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insert(final Answer item) {
    __db.assertNotSuspendingTransaction();
    // When a transaction is already open, as it is under upsertAll, the insert joins it instead of
    // adding its own begin/end pair.
    if (__db.inTransaction()) {
      __abortInsertionAdapterOfAnswer.insert(item);
      return;
    }
    __db.beginTransaction();
    try {
      __abortInsertionAdapterOfAnswer.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<Answer> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every item goes through the same prepared statement under one transaction; if any item
      // throws, none of the list is kept.
      __insertionAdapterOfAnswer.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Answer> findByQuestionId(final long questionId) {
    // The query has no ORDER BY, so rows arrive in the order SQLite returns them, not sorted by
    // num.
    final String _sql = "SELECT * FROM answer WHERE questionId = ?";
    // acquire takes a pooled query object with one bind slot; release in finally hands it back, so
    // it is not used after the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      // Presized to the row count; with no matching rows the loop never runs and an empty list is
      // returned, not null.
      final List<Answer> _result = new ArrayList<Answer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Answer _item;
        _item = new Answer();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpQuestionId;
        _tmpQuestionId = _cursor.getLong(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final int _tmpNum;
        _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        _item.setNum(_tmpNum);
        final String _tmpBody;
        // A NULL body becomes null, replacing Answer's empty-string default; url is handled the
        // same way below.
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        _item.setBody(_tmpBody);
        final boolean _tmpSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSelected);
        _tmpSelected = _tmp != 0;
        _item.setSelected(_tmpSelected);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  void update(final Answer item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE once; if no row has this id, nothing changes and no exception is
      // raised.
      __updateAdapterOfAnswer.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<Answer> data) {
    // One outer beginTransaction()/setTransactionSuccessful()/endTransaction() block wraps the whole loop, so every per-item insert or update runs
    // inside it.
    __db.beginTransaction();
    try {
      // Example: for [a, b] where b's id is already stored, insert(a) succeeds, insert(b) raises a
      // constraint error that upsert catches, then update(b) runs, and all writes commit together
      // at endTransaction.
      super.upsertAll(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
