/*
 * Reads and writes Question rows in the question table of a Room database, following the same
 * structure as AnswerDao with four columns. The constructor builds the write adapters once:
 * replace-on-conflict insert for replaceAll, abort-on-conflict insert and update by id for the
 * inherited upsert, and delete by id. Every write commits inside a transaction. upsertAll opens
 * one transaction around the base-class loop so each item's insert joins it. findBySurveyId
 * returns new Question objects for one survey.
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

public final class QuestionDao extends QuestionDaoBase {
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE: a row that conflicts on a unique key is deleted and the new one written, so
   * replaceAll overwrites existing ids.
   */
  private final EntityInsertionAdapter<Question> __insertionAdapterOfQuestion;

  /**
   * INSERT OR ABORT: a conflict raises SQLiteConstraintException, the signal
   * QuestionDaoBase.upsert uses to fall back to update.
   */
  private final EntityInsertionAdapter<Question> __abortInsertionAdapterOfQuestion;

  private final EntityDeletionOrUpdateAdapter<Question> __deletionAdapterOfQuestion;

  private final EntityDeletionOrUpdateAdapter<Question> __updateAdapterOfQuestion;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public QuestionDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestion = new EntityInsertionAdapter<Question>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `question` (`id`,`surveyId`,`num`,`body`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Question value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSurveyId());
        stmt.bindLong(3, value.getNum());
        // A null body goes in as SQL NULL; findBySurveyId reads NULL back as null.
        if (value.getBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBody());
        }
      }
    };
    this.__abortInsertionAdapterOfQuestion = new EntityInsertionAdapter<Question>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `question` (`id`,`surveyId`,`num`,`body`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Question value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSurveyId());
        stmt.bindLong(3, value.getNum());
        if (value.getBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBody());
        }
      }
    };
    this.__deletionAdapterOfQuestion = new EntityDeletionOrUpdateAdapter<Question>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `question` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Question value) {
        // Only id is bound; an id with no stored row deletes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfQuestion = new EntityDeletionOrUpdateAdapter<Question>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `question` SET `id` = ?,`surveyId` = ?,`num` = ?,`body` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Question value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSurveyId());
        stmt.bindLong(3, value.getNum());
        if (value.getBody() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBody());
        }
        // WHERE id gets the same value as SET id, for example 7 and 7 for question 7, so the key
        // is unchanged and surveyId, num and body are overwritten.
        stmt.bindLong(5, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM question";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final List<Question> data) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful() is reached only if the write returns normally, while endTransaction() in finally runs even when it
    // throws.
    __db.beginTransaction();
    try {
      // handleMultiple executes the DELETE once per item on one prepared statement; if any item
      // throws, none of the deletes are kept.
      __deletionAdapterOfQuestion.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  void insert(final Question item) {
    __db.assertNotSuspendingTransaction();
    // Inside an open transaction the insert runs directly, so a constraint failure aborts only
    // this statement and leaves the enclosing transaction usable.
    if (__db.inTransaction()) {
      __abortInsertionAdapterOfQuestion.insert(item);
      return;
    }
    // Outside a transaction, the single insert gets its own transaction and commits only if it
    // returns normally.
    __db.beginTransaction();
    try {
      __abortInsertionAdapterOfQuestion.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final List<Question> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are written under one transaction, so if any item fails, none of the list is
      // kept.
      __insertionAdapterOfQuestion.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Question> findBySurveyId(final long surveyId) {
    // No ORDER BY, so results are not sorted by num.
    final String _sql = "SELECT * FROM question WHERE surveyId=?";
    // Pooled query with one bind slot; it is released in finally and is not used after the method
    // returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, surveyId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSurveyId = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyId");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      // No matching rows gives an empty list, not null.
      final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Question _item;
        _item = new Question();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpSurveyId;
        _tmpSurveyId = _cursor.getLong(_cursorIndexOfSurveyId);
        _item.setSurveyId(_tmpSurveyId);
        final int _tmpNum;
        _tmpNum = _cursor.getInt(_cursorIndexOfNum);
        _item.setNum(_tmpNum);
        final String _tmpBody;
        // A NULL body maps to null, replacing Question's empty-string default.
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        _item.setBody(_tmpBody);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed and released even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  void update(final Question item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates zero rows without error when the id is absent.
      __updateAdapterOfQuestion.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsertAll(final List<Question> data) {
    // One outer beginTransaction()/setTransactionSuccessful()/endTransaction() block wraps the whole loop, so every per-item write runs inside it.
    __db.beginTransaction();
    try {
      // Example: upsertAll([q1, q2]) with q2's id already stored: insert(q1) succeeds, insert(q2)
      // throws, upsert catches it and calls update(q2), and both writes commit at endTransaction.
      super.upsertAll(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
