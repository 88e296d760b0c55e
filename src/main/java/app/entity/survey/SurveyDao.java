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

import l7.l_2;

import n0.b_2;
import n0.c_2;

import p0.m_2;

/**
 * Fixed SQL for the survey table. Bind order must follow each statement's column list.
 */
public final class SurveyDao extends SurveyDaoBase {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Survey> __insertionAdapterOfSurvey;

  private final EntityInsertionAdapter<Survey> __abortInsertionAdapterOfSurvey;

  private final EntityDeletionOrUpdateAdapter<Survey> __deletionAdapterOfSurvey;

  private final EntityDeletionOrUpdateAdapter<Survey> __updateAdapterOfSurvey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SurveyDao(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE removes a conflicting row and writes the new one, so replace never fails on a
    // duplicate id.
    this.__insertionAdapterOfSurvey = new EntityInsertionAdapter<Survey>(__db) {
      @Override
      public String d() {
        return "INSERT OR REPLACE INTO `survey` (`id`,`title`) VALUES (?,?)";
      }

      @Override
      public void bind(m_2 stmt, Survey value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
      }
    };
    // OR ABORT makes a duplicate id fail with a constraint error, which upsert catches to fall
    // back to update.
    this.__abortInsertionAdapterOfSurvey = new EntityInsertionAdapter<Survey>(__db) {
      @Override
      public String d() {
        return "INSERT OR ABORT INTO `survey` (`id`,`title`) VALUES (?,?)";
      }

      @Override
      public void bind(m_2 stmt, Survey value) {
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
      public String d() {
        return "DELETE FROM `survey` WHERE `id` = ?";
      }

      @Override
      public void bind(m_2 stmt, Survey value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfSurvey = new EntityDeletionOrUpdateAdapter<Survey>(__db) {
      @Override
      public String d() {
        // Placeholder 3 is the id in the WHERE clause, and placeholder 1 writes that same id back.
        return "UPDATE OR ABORT `survey` SET `id` = ?,`title` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(m_2 stmt, Survey value) {
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM survey";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final List<Survey> data) {
    __db.d();
    // F() is reached only if the write returns normally, while j() in finally runs even when it
    // throws.
    __db.e();
    try {
      __deletionAdapterOfSurvey.handleMultiple(data);
      __db.F();
    } finally {
      __db.j();
    }
  }

  @Override
  void insert(final Survey item) {
    __db.d();
    __db.e();
    try {
      __abortInsertionAdapterOfSurvey.i(item);
      __db.F();
    } finally {
      __db.j();
    }
  }

  @Override
  public void replace(final Survey item) {
    __db.d();
    __db.e();
    try {
      __insertionAdapterOfSurvey.i(item);
      __db.F();
    } finally {
      __db.j();
    }
  }

  @Override
  public List<Survey> findAll() {
    final String _sql = "SELECT * FROM survey";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.d();
    final Cursor _cursor = c_2.b(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.e(_cursor, "id");
      final int _cursorIndexOfTitle = b_2.e(_cursor, "title");
      // Reads every row; an empty table gives an empty list.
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
      _statement.g();
    }
  }

  @Override
  public l_2<List<Survey>> findById(final long id) {
    final String _sql = "SELECT * FROM survey WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The statement is bound once, outside the callable, and each run of call() reuses it.
    return RxRoom.a(__db, false, new String[]{"survey"}, new Callable<List<Survey>>() {
      @Override
      public List<Survey> call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.e(_cursor, "id");
          final int _cursorIndexOfTitle = b_2.e(_cursor, "title");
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
          // Only the cursor is closed here, so _statement stays usable if call() runs again.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.g();
      }
    });
  }

  @Override
  public l_2<List<Survey>> findAllLiveData() {
    final String _sql = "SELECT * FROM survey";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same pattern as findById: call() closes only the cursor, and _statement goes to g() in
    // finalize.
    return RxRoom.a(__db, false, new String[]{"survey"}, new Callable<List<Survey>>() {
      @Override
      public List<Survey> call() throws Exception {
        final Cursor _cursor = c_2.b(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.e(_cursor, "id");
          final int _cursorIndexOfTitle = b_2.e(_cursor, "title");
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
        _statement.g();
      }
    });
  }

  @Override
  void update(final Survey item) {
    __db.d();
    __db.e();
    try {
      __updateAdapterOfSurvey.handle(item);
      __db.F();
    } finally {
      __db.j();
    }
  }

  @Override
  public void upsertAll(final List<Survey> data) {
    // One outer e()/F()/j() block wraps the whole loop, so every per-item write runs inside it.
    __db.e();
    try {
      super.upsertAll(data);
      __db.F();
    } finally {
      __db.j();
    }
  }
}
