/*
 * Runs the franchise queries on a Room database through RxJava. Each finder binds its arguments
 * into a pooled RoomSQLiteQuery and hands RxRoom a Callable. The Callable opens a cursor, resolves
 * the column indexes once, copies each row into a new Franchise and closes the cursor. RxRoom runs
 * that Callable again whenever the franchise table is invalidated, so the same bound statement is
 * reused for the life of the Observable. The statement is released only when the Callable is
 * finalized.
 */
package app.franchise2;

import android.database.Cursor;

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

@SuppressWarnings("unchecked")
public final class FranchiseDaoImpl extends FranchiseDao {
  private final RoomDatabase database;

  /**
   * Shared statement that deletes every row of the franchise table; its SQL comes from
   * createQuery.
   */
  private final SharedSQLiteStatement deleteStatement;

  public FranchiseDaoImpl(RoomDatabase database) {
    this.database = database;
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE from franchise";
      }
    };
  }

  /**
   * No type converters are needed because every column maps to a primitive or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Observable<List<Franchise>> findByPolicy(long id) {
    final String _sql = "SELECT * FROM franchise WHERE idPolicy = ?";
    // Takes a query object from Room's pool, sized for one argument; bind indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The policy id is bound now, before subscription, so every rerun filters on this same value.
    _statement.bindLong(_argIndex, id);
    // false means the query does not run inside a transaction; listing franchise makes any write
    // to that table trigger a new query and a new list emission.
    return RxRoom.createObservable(database, false, new String[]{"franchise"}, new Callable<List<Franchise>>() {
      @Override
      public List<Franchise> call() throws Exception {
        // Reads directly from the statement, without copying the cursor and with no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up once per run, and a missing column throws before any
          // row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "idPolicy");
          final int _cursorIndexOfClinicId = CursorUtil.getColumnIndexOrThrow(_cursor, "idClinic");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "typef");
          final int _cursorIndexOfRelativeSize = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeRel");
          final int _cursorIndexOfAbsoluteSize = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeAbs");
          final int _cursorIndexOfBeginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dtBegin");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dtEnd");
          // Presized to the row count; an empty result yields an empty list, not null.
          final List<Franchise> _result = new ArrayList<Franchise>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Franchise _item;
            _item = new Franchise();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpPolicyId;
            _tmpPolicyId = _cursor.getLong(_cursorIndexOfPolicyId);
            _item.setPolicyId(_tmpPolicyId);
            final long _tmpClinicId;
            _tmpClinicId = _cursor.getLong(_cursorIndexOfClinicId);
            _item.setClinicId(_tmpClinicId);
            final String _tmpName;
            // Text columns are checked for NULL and become null fields; numeric columns are read
            // without such a check.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final float _tmpRelativeSize;
            _tmpRelativeSize = _cursor.getFloat(_cursorIndexOfRelativeSize);
            _item.setRelativeSize(_tmpRelativeSize);
            final float _tmpAbsoluteSize;
            _tmpAbsoluteSize = _cursor.getFloat(_cursorIndexOfAbsoluteSize);
            _item.setAbsoluteSize(_tmpAbsoluteSize);
            final long _tmpBeginDate;
            _tmpBeginDate = _cursor.getLong(_cursorIndexOfBeginDate);
            _item.setBeginDate(_tmpBeginDate);
            final long _tmpEndDate;
            _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
            _item.setEndDate(_tmpEndDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement cannot be released after the first run because later table changes rerun it,
      // so it goes back to the pool only when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<Franchise>> findByPolicyAndClinic(long idPolicy, long idClinic) {
    // LIMIT 1 caps the list at one element, so callers get a list of size zero or one rather than
    // every match.
    final String _sql = "SELECT * FROM franchise WHERE idPolicy = ? AND idClinic = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // idPolicy is bound to the first placeholder and idClinic to the second; swapping them would
    // filter on the wrong columns.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idPolicy);
    _argIndex = 2;
    _statement.bindLong(_argIndex, idClinic);
    return RxRoom.createObservable(database, false, new String[]{"franchise"}, new Callable<List<Franchise>>() {
      @Override
      public List<Franchise> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPolicyId = CursorUtil.getColumnIndexOrThrow(_cursor, "idPolicy");
          final int _cursorIndexOfClinicId = CursorUtil.getColumnIndexOrThrow(_cursor, "idClinic");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "typef");
          final int _cursorIndexOfRelativeSize = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeRel");
          final int _cursorIndexOfAbsoluteSize = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeAbs");
          final int _cursorIndexOfBeginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dtBegin");
          final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "dtEnd");
          final List<Franchise> _result = new ArrayList<Franchise>(_cursor.getCount());
          // Row mapping matches findByPolicy column for column, so a schema change must be made in
          // both loops.
          while(_cursor.moveToNext()) {
            final Franchise _item;
            _item = new Franchise();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpPolicyId;
            _tmpPolicyId = _cursor.getLong(_cursorIndexOfPolicyId);
            _item.setPolicyId(_tmpPolicyId);
            final long _tmpClinicId;
            _tmpClinicId = _cursor.getLong(_cursorIndexOfClinicId);
            _item.setClinicId(_tmpClinicId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final float _tmpRelativeSize;
            _tmpRelativeSize = _cursor.getFloat(_cursorIndexOfRelativeSize);
            _item.setRelativeSize(_tmpRelativeSize);
            final float _tmpAbsoluteSize;
            _tmpAbsoluteSize = _cursor.getFloat(_cursorIndexOfAbsoluteSize);
            _item.setAbsoluteSize(_tmpAbsoluteSize);
            final long _tmpBeginDate;
            _tmpBeginDate = _cursor.getLong(_cursorIndexOfBeginDate);
            _item.setBeginDate(_tmpBeginDate);
            final long _tmpEndDate;
            _tmpEndDate = _cursor.getLong(_cursorIndexOfEndDate);
            _item.setEndDate(_tmpEndDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Same release rule as in findByPolicy: the pooled query is returned only when this Callable
      // is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
