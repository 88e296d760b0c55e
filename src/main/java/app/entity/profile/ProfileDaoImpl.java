/*
 * Room-backed implementation of ProfileDao for the profile and userProfile tables. Writes use
 * reusable insertion adapters and shared DELETE statements, each wrapped in its own transaction.
 * Reads are RxJava streams whose callables turn cursor rows into Profile and UserProfile objects.
 * replaceProfile and replaceUserProfile add an outer transaction around the base class's
 * delete-then-insert, so the inner transactions nest and a failed insert also undoes the delete.
 * The PolicyInfo field crosses the database boundary as a JSON string through LocationJson in both
 * directions, and each read selects at most one row.
 */
package app.entity.profile;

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

import app.dto.profile.PolicyInfo;
import app.json.LocationJson;

import io.reactivex.Observable;
import io.reactivex.Single;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Every write runs between beginTransaction() and endTransaction(), with endTransaction() in a finally block, so it runs whether or not the
 * body throws; setTransactionSuccessful() is reached only after the body succeeds.
 */
public final class ProfileDaoImpl extends ProfileDao {
  /**
   * Shared by every statement, adapter and query below; it also owns the transaction calls made
   * here.
   */
  private final RoomDatabase database;

  /**
   * Holds the compiled profile INSERT; its bind() fills the nine placeholders from Profile getters
   * in the column order of the SQL.
   */
  private final EntityInsertionAdapter<Profile> profileInsertionAdapter;

  private final EntityInsertionAdapter<UserProfile> userProfileInsertionAdapter;

  /**
   * A shared compiled DELETE: acquire() lends it out, and release() returns it so the next caller
   * reuses the same compiled statement.
   */
  private final SharedSQLiteStatement deleteProfileStatement;

  private final SharedSQLiteStatement deleteUserProfileStatement;

  /**
   * Creates each statement holder once, bound to the given database; they are reused across all
   * later calls on this DAO.
   */
  public ProfileDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.profileInsertionAdapter = new EntityInsertionAdapter<Profile>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a constraint conflict aborts this statement and throws instead of
        // replacing or skipping the row.
        return "INSERT OR ABORT INTO `profile` (`id`,`lastName`,`firstName`,`parentName`,`fullname`,`docser`,`docno`,`phone`,`insuredPersonExt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Profile value) {
        // Placeholder indices are 1-based and follow the column list: id is 1, lastName 2, through
        // insuredPersonExt at 9. Any change to the column list needs the same shift here.
        stmt.bindLong(1, value.getId());
        // A null getter value is bound with bindNull and stored as SQL NULL, not as an empty
        // string. A fresh Profile takes this branch for fullname, which starts as null.
        if (value.getLastName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastName());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getParentName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getParentName());
        }
        if (value.getFullname() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFullname());
        }
        if (value.getDocser() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDocser());
        }
        if (value.getDocno() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDocno());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone());
        }
        // PolicyInfo is turned into a string by LocationJson.toJson and stored in one column; a
        // null string from the converter becomes NULL, the same as the text fields.
        final String _tmp = LocationJson.toJson(value.getInsuredPersonExt());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
      }
    };
    this.userProfileInsertionAdapter = new EntityInsertionAdapter<UserProfile>(__db) {
      @Override
      public String createQuery() {
        // Four columns only; the name and phone fields of Profile have no counterpart in
        // userProfile.
        return "INSERT OR ABORT INTO `userProfile` (`id`,`docser`,`docno`,`insuredPersonExt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfile value) {
        // Same binding scheme as the profile adapter: id at 1, docser at 2, docno at 3, and the
        // JSON of insuredPersonExt at 4.
        stmt.bindLong(1, value.getId());
        if (value.getDocser() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDocser());
        }
        if (value.getDocno() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDocno());
        }
        final String _tmp = LocationJson.toJson(value.getInsuredPersonExt());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    this.deleteProfileStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every profile row is removed, however many there are.
        return "DELETE FROM profile";
      }
    };
    this.deleteUserProfileStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Likewise removes every userProfile row.
        return "DELETE FROM userProfile";
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteProfiles() {
    // Room's check that this blocking call is not made from inside a suspending transaction; it
    // throws in that case before any statement is taken.
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteProfileStatement.acquire();
    // The statement is taken before beginTransaction() and returned only in the finally block, so it goes back
    // even when the delete throws.
    this.database.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is ignored here; deleting
      // from an empty table simply affects zero rows.
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      // Release comes after endTransaction() so the shared statement is returned on both the success path and
      // the failure path.
      this.deleteProfileStatement.release(_stmt);
    }
  }

  @Override
  public void deleteUserProfiles() {
    this.database.assertNotSuspendingTransaction();
    // Same acquire, transaction and release order as deleteProfiles, applied to the userProfile
    // statement.
    final SupportSQLiteStatement _stmt = this.deleteUserProfileStatement.acquire();
    this.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
      this.deleteUserProfileStatement.release(_stmt);
    }
  }

  /**
   * The insert is wrapped the same way as the delete; if the adapter throws, setTransactionSuccessful() is skipped and
   * endTransaction() still runs.
   */
  @Override
  void insertProfile(final Profile profile) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // insert() borrows the adapter's compiled statement, binds the profile through bind() above,
      // executes it and returns the statement itself, so no release is needed here.
      this.profileInsertionAdapter.insert(profile);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  void insertUserProfile(final UserProfile userProfile) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // Mirrors insertProfile for the userProfile adapter; under OR ABORT a conflicting row makes
      // this call throw.
      this.userProfileInsertionAdapter.insert(userProfile);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void replaceProfile(final Profile profile) {
    // No assertNotSuspendingTransaction call here; the deleteProfiles and insertProfile calls
    // reached through super each perform it.
    this.database.beginTransaction();
    try {
      // super.replaceProfile calls the overridden deleteProfiles and insertProfile, whose own
      // transactions nest inside this one. If the insert throws, setTransactionSuccessful below is
      // skipped and the whole outer transaction rolls back. The deleted row then comes back, and
      // the table keeps its previous profile instead of ending up empty.
      super.replaceProfile(profile);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void replaceUserProfile(final UserProfile userProfile) {
    this.database.beginTransaction();
    try {
      // Same nesting as replaceProfile: if inserting the user profile throws, the earlier DELETE
      // on userProfile is rolled back with it.
      super.replaceUserProfile(userProfile);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public Observable<List<Profile>> getProfiles() {
    // LIMIT 1 caps each emission at one Profile; an empty table yields an empty list, not an
    // error.
    final String _sql = "SELECT * FROM profile LIMIT 1";
    // Taken from Room's query pool with zero arguments and reused by every re-run of the stream;
    // it is returned to the pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createObservable re-runs the callable after Room reports changes to the profile table, so
    // writes such as replaceProfile lead to a new list being emitted. The false argument means the
    // callable does not run inside a transaction.
    return RxRoom.createObservable(this.database, false, new String[]{"profile"},
            new Callable<List<Profile>>() {
              @Override
              public List<Profile> call() throws Exception {
                // Runs the pooled statement; false means the cursor is not copied first, and null
                // means no cancellation signal.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                  // Column positions are looked up by name once per run, before the loop; a
                  // missing column throws IllegalArgumentException here rather than reading a
                  // wrong index.
                  final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
                  final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
                  final int _cursorIndexOfParentName = CursorUtil.getColumnIndexOrThrow(_cursor, "parentName");
                  final int _cursorIndexOfFullname = CursorUtil.getColumnIndexOrThrow(_cursor, "fullname");
                  final int _cursorIndexOfDocser = CursorUtil.getColumnIndexOrThrow(_cursor, "docser");
                  final int _cursorIndexOfDocno = CursorUtil.getColumnIndexOrThrow(_cursor, "docno");
                  final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                  final int _cursorIndexOfInsuredPersonExt = CursorUtil.getColumnIndexOrThrow(_cursor, "insuredPersonExt");
                  // getCount only sizes the list up front; with LIMIT 1 it is 0 or 1.
                  final List<Profile> _result = new ArrayList<Profile>(_cursor.getCount());
                  while (_cursor.moveToNext()) {
                    final Profile _item;
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    // The Profile is created before its fields are set, so each setter overwrites
                    // a default, including with null.
                    _item = new Profile();
                    _item.setId(_tmpId);
                    final String _tmpLastName;
                    // isNull is checked first so a NULL column becomes Java null rather than
                    // whatever getString would give; the setter then replaces the empty-string
                    // default with that null.
                    if (_cursor.isNull(_cursorIndexOfLastName)) {
                      _tmpLastName = null;
                    } else {
                      _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
                    }
                    _item.setLastName(_tmpLastName);
                    final String _tmpFirstName;
                    if (_cursor.isNull(_cursorIndexOfFirstName)) {
                      _tmpFirstName = null;
                    } else {
                      _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                    }
                    _item.setFirstName(_tmpFirstName);
                    final String _tmpParentName;
                    if (_cursor.isNull(_cursorIndexOfParentName)) {
                      _tmpParentName = null;
                    } else {
                      _tmpParentName = _cursor.getString(_cursorIndexOfParentName);
                    }
                    _item.setParentName(_tmpParentName);
                    final String _tmpFullname;
                    if (_cursor.isNull(_cursorIndexOfFullname)) {
                      _tmpFullname = null;
                    } else {
                      _tmpFullname = _cursor.getString(_cursorIndexOfFullname);
                    }
                    _item.setFullname(_tmpFullname);
                    final String _tmpDocser;
                    if (_cursor.isNull(_cursorIndexOfDocser)) {
                      _tmpDocser = null;
                    } else {
                      _tmpDocser = _cursor.getString(_cursorIndexOfDocser);
                    }
                    _item.setDocser(_tmpDocser);
                    final String _tmpDocno;
                    if (_cursor.isNull(_cursorIndexOfDocno)) {
                      _tmpDocno = null;
                    } else {
                      _tmpDocno = _cursor.getString(_cursorIndexOfDocno);
                    }
                    _item.setDocno(_tmpDocno);
                    final String _tmpPhone;
                    if (_cursor.isNull(_cursorIndexOfPhone)) {
                      _tmpPhone = null;
                    } else {
                      _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                    }
                    _item.setPhone(_tmpPhone);
                    final PolicyInfo _tmpInsuredPersonExt;
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfInsuredPersonExt)) {
                      _tmp = null;
                    } else {
                      _tmp = _cursor.getString(_cursorIndexOfInsuredPersonExt);
                    }
                    // The stored string, or null for a NULL column, is passed to
                    // LocationJson.fromJson. Its result always replaces the default PolicyInfo
                    // record, whatever fromJson returns for null.
                    _tmpInsuredPersonExt = LocationJson.fromJson(_tmp);
                    _item.setInsuredPersonExt(_tmpInsuredPersonExt);
                    _result.add(_item);
                  }
                  return _result;
                } finally {
                  // Closed on every run, even when a lookup or conversion throws; the pooled query
                  // itself stays open because later runs reuse it.
                  _cursor.close();
                }
              }

              // Releases the pooled query once the stream is garbage collected.
              @Override
              protected void finalize() {
                _statement.release();
              }
            });
  }

  @Override
  public Observable<List<UserProfile>> getUserProfiles() {
    // Same flow as getProfiles over the four userProfile columns, re-emitting after changes to
    // userProfile only.
    final String _sql = "SELECT * FROM userProfile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(this.database, false, new String[]{"userProfile"},
            new Callable<List<UserProfile>>() {
              @Override
              public List<UserProfile> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                  final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                  final int _cursorIndexOfDocser = CursorUtil.getColumnIndexOrThrow(_cursor, "docser");
                  final int _cursorIndexOfDocno = CursorUtil.getColumnIndexOrThrow(_cursor, "docno");
                  final int _cursorIndexOfInsuredPersonExt = CursorUtil.getColumnIndexOrThrow(_cursor, "insuredPersonExt");
                  final List<UserProfile> _result = new ArrayList<UserProfile>(_cursor.getCount());
                  while (_cursor.moveToNext()) {
                    final UserProfile _item;
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    _item = new UserProfile();
                    _item.setId(_tmpId);
                    final String _tmpDocser;
                    if (_cursor.isNull(_cursorIndexOfDocser)) {
                      _tmpDocser = null;
                    } else {
                      _tmpDocser = _cursor.getString(_cursorIndexOfDocser);
                    }
                    _item.setDocser(_tmpDocser);
                    final String _tmpDocno;
                    if (_cursor.isNull(_cursorIndexOfDocno)) {
                      _tmpDocno = null;
                    } else {
                      _tmpDocno = _cursor.getString(_cursorIndexOfDocno);
                    }
                    _item.setDocno(_tmpDocno);
                    final PolicyInfo _tmpInsuredPersonExt;
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfInsuredPersonExt)) {
                      _tmp = null;
                    } else {
                      _tmp = _cursor.getString(_cursorIndexOfInsuredPersonExt);
                    }
                    _tmpInsuredPersonExt = LocationJson.fromJson(_tmp);
                    _item.setInsuredPersonExt(_tmpInsuredPersonExt);
                    _result.add(_item);
                  }
                  return _result;
                } finally {
                  _cursor.close();
                }
              }

              @Override
              protected void finalize() {
                // As in getProfiles, the pooled query goes back to Room only when this callable is
                // collected.
                _statement.release();
              }
            });
  }

  @Override
  public Single<List<UserProfile>> getUserProfilesSingle() {
    // Same query as getUserProfiles, but read once per subscription with no table watching, so
    // later writes produce no new emission.
    final String _sql = "SELECT * FROM userProfile LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // An exception from the callable, such as a missing column, reaches the subscriber as an
    // error; an empty table still succeeds with an empty list.
    return RxRoom.createSingle(new Callable<List<UserProfile>>() {
      @Override
      public List<UserProfile> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDocser = CursorUtil.getColumnIndexOrThrow(_cursor, "docser");
          final int _cursorIndexOfDocno = CursorUtil.getColumnIndexOrThrow(_cursor, "docno");
          final int _cursorIndexOfInsuredPersonExt = CursorUtil.getColumnIndexOrThrow(_cursor, "insuredPersonExt");
          final List<UserProfile> _result = new ArrayList<UserProfile>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final UserProfile _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item = new UserProfile();
            _item.setId(_tmpId);
            final String _tmpDocser;
            if (_cursor.isNull(_cursorIndexOfDocser)) {
              _tmpDocser = null;
            } else {
              _tmpDocser = _cursor.getString(_cursorIndexOfDocser);
            }
            _item.setDocser(_tmpDocser);
            final String _tmpDocno;
            if (_cursor.isNull(_cursorIndexOfDocno)) {
              _tmpDocno = null;
            } else {
              _tmpDocno = _cursor.getString(_cursorIndexOfDocno);
            }
            _item.setDocno(_tmpDocno);
            final PolicyInfo _tmpInsuredPersonExt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfInsuredPersonExt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfInsuredPersonExt);
            }
            _tmpInsuredPersonExt = LocationJson.fromJson(_tmp);
            _item.setInsuredPersonExt(_tmpInsuredPersonExt);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query when the callable is collected, matching the two Observable
        // methods.
        _statement.release();
      }
    });
  }
}
