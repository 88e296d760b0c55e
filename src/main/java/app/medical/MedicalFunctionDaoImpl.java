/*
 * Room-backed implementation of the medical-function lookups. Each query builds and binds its
 * RoomSQLiteQuery up front; RxRoom.createObservable then runs the Callable and runs it again when
 * one of the listed tables changes, turning each cursor row into a MedicalFunction. The bound
 * statement is released only in the Callable's finalize. The constructor also prepares an
 * insert-or-replace adapter and a delete-all statement for the same table.
 */
package app.medical;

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

import io.reactivex.Observable;

import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MedicalFunctionDaoImpl extends MedicalFunctionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MedicalFunction> __insertionAdapterOfMedicalFunction;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMedicalFunctionDao;

  public MedicalFunctionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means that inserting an existing id overwrites that row's name instead of
    // failing.
    this.__insertionAdapterOfMedicalFunction = new EntityInsertionAdapter<MedicalFunction>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `medicalFunction` (`id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MedicalFunction value) {
        stmt.bindLong(1, value.getId());
        // A null name is written as SQL NULL; reading it back yields null, not "".
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    // Deletes every row of the table, with no condition.
    this.__preparedStmtOfDeleteMedicalFunctionDao = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM medicalfunction";
      }
    };
  }

  // Neither query needs a type converter, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Observable<List<MedicalFunction>> findByIds(final List<Long> rfIds) {
    // The IN list gets one placeholder per id: [3, 7] produces "IN (?,?)", with 3 bound at index 1
    // and 7 at index 2. An empty list produces "IN ()" and binds nothing.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM medicalFunction WHERE id IN (");
    final int _inputSize = rfIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Statement arguments in SQLite are numbered from 1.
    int _argIndex = 1;
    for (Long _item : rfIds) {
      // Null elements are bound as SQL NULL rather than unboxed, so they cannot throw here.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // false means that the query does not run inside a transaction. Only changes to
    // medicalFunction cause a re-query.
    return RxRoom.createObservable(__db, false, new String[]{"medicalFunction"}, new Callable<List<MedicalFunction>>() {
      @Override
      public List<MedicalFunction> call() throws Exception {
        // The same bound statement is reused on every re-run, which is why it is not released
        // after this query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          // The cursor's row count presizes the list, so adding the rows does not grow it.
          final List<MedicalFunction> _result = new ArrayList<MedicalFunction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MedicalFunction _item;
            _item = new MedicalFunction();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            // A NULL name column sets the name to null, replacing the field's "" default.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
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
  public Observable<List<MedicalFunction>> findByPolicyId(final long policyId) {
    // Joins each function to its clinics and those clinics to policies. A function linked to two
    // clinics of the same policy matches twice: function 5 at clinics 1 and 2 under policy 9
    // returns two rows. Results are sorted by name, ascending.
    final String _sql = "SELECT * FROM medicalfunction INNER JOIN clinicmedicalfunction ON clinicmedicalfunction.medicalFunctionId = medicalfunction.id INNER JOIN policyclinic ON policyclinic.clinicId = clinicmedicalfunction.clinicId WHERE policyclinic.policyId = ? ORDER BY medicalFunction.name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, policyId);
    // All three joined tables are observed, so a change in any of them runs the query again.
    return RxRoom.createObservable(__db, false, new String[]{"medicalfunction","clinicmedicalfunction","policyclinic"}, new Callable<List<MedicalFunction>>() {
      @Override
      public List<MedicalFunction> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<MedicalFunction> _result = new ArrayList<MedicalFunction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MedicalFunction _item;
            _item = new MedicalFunction();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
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
}
