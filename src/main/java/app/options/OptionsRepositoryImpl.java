/*
 * Implements the options repository on a Room database. Rows are written with an INSERT OR ABORT
 * statement, cleared with a shared DELETE statement, and read as an RxJava Observable that re-runs
 * its query whenever the options table changes. insert and deleteAll each wrap their own statement
 * in a transaction. replaceAll opens an outer transaction around the base class's
 * delete-then-insert, so both steps commit or roll back together. The query that observeByCode
 * binds is built once per call and reused by every re-run of its callable.
 */
package app.options;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

public final class OptionsRepositoryImpl extends OptionsRepository {

	private final RoomDatabase database;
	/**
	 * Binds each Option's four fields to the insert placeholders and is reused for every insert.
	 */
	private final EntityInsertionAdapter<Option> insertionAdapter;
	/**
	 * A reusable DELETE statement, so every acquire() must be matched by a release().
	 */
	private final SharedSQLiteStatement deleteAdapter;

	public OptionsRepositoryImpl(final RoomDatabase database) {
		this.database = database;
		this.insertionAdapter = new EntityInsertionAdapter<Option>(database) {
			@Override
			public String createQuery() {
				// Under INSERT OR ABORT, a constraint conflict raises an exception. That skips
				// setTransactionSuccessful in insert, so the whole batch rolls back.
				return "INSERT OR ABORT INTO `options` (`code`,`grpCode`,`name`,`value`) VALUES (?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement statement, Option value) {
				// Placeholders are 1-based and follow the column list; each null field binds SQL
				// NULL, and bindString only ever receives non-null values.
				if (value.getCode() == null) {
					statement.bindNull(1);
				} else {
					statement.bindString(1, value.getCode());
				}
				if (value.getGrpCode() == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, value.getGrpCode());
				}
				if (value.getName() == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, value.getName());
				}
				if (value.getValue() == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, value.getValue());
				}
			}
		};
		this.deleteAdapter = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				return "DELETE FROM options";
			}
		};
	}

	@Override
	void insert(final List<Option> options) {
		// A Room check that runs before this blocking transaction is opened.
		this.database.assertNotSuspendingTransaction();
		this.database.beginTransaction();
		// endTransaction() sits in finally so it runs even if the insert throws;
		// setTransactionSuccessful() is reached only on success.
		try {
			// The adapter runs its statement once for each element. An empty list writes nothing
			// but still commits.
			this.insertionAdapter.insert(options);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}
	}

	@Override
	public void deleteAll() {
		this.database.assertNotSuspendingTransaction();
		// The shared statement is taken before beginTransaction() and released in finally, after
		// endTransaction().
		final SupportSQLiteStatement _stmt = this.deleteAdapter.acquire();
		this.database.beginTransaction();
		try {
			// Removes every row, whatever its code.
			_stmt.executeUpdateDelete();
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
			this.deleteAdapter.release(_stmt);
		}
	}

	@Override
	public void replaceAll(List<Option> options) {
		// Both the delete and the insert run inside this outer begin/setSuccessful/end transaction
		// bracket, nested around their own.
		this.database.beginTransaction();
		try {
			// This runs deleteAll and then insert, whose transactions nest inside the outer one.
			// If insert throws, the outer setTransactionSuccessful is never reached, so the delete
			// is rolled back as well.
			super.replaceAll(options);
			this.database.setTransactionSuccessful();
		} finally {
			this.database.endTransaction();
		}
	}

	@Override
	public Observable<List<Option>> observeByCode(String svcCode) {
		// A null code binds NULL, and because code = NULL is never true in SQL, a null argument
		// yields an empty list.
		final String _sql = "SELECT * FROM options WHERE code = ?";
		// Takes a pooled query with one argument slot, which stays bound for the observable's
		// whole lifetime.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		if (svcCode == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, svcCode);
		}
		// The observable calls the callable again whenever the options table is invalidated and
		// emits a fresh list each time. The false argument means the query is not run inside a
		// transaction.
		return RxRoom.createObservable(this.database, false, new String[]{"options"}, new Callable<List<Option>>() {
			@Override
			public List<Option> call() throws Exception {
				final Cursor _cursor = DBUtil.query(OptionsRepositoryImpl.this.database, _statement, false, null);
				try {
					// Column indices are looked up by name on each run, so the column order of
					// SELECT * does not matter. A missing column throws.
					final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
					final int _cursorIndexOfGrpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "grpCode");
					final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
					final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
					// The list is presized to the row count. moveToNext starts before the first
					// row, so zero rows give an empty list.
					final List<Option> _result = new ArrayList<Option>(_cursor.getCount());
					while (_cursor.moveToNext()) {
						final Option _item;
						_item = new app.options.Option();
						final String _tmpCode;
						// Each column is null-checked, so SQL NULL becomes a null field instead of
						// being read through getString.
						if (_cursor.isNull(_cursorIndexOfCode)) {
							_tmpCode = null;
						} else {
							_tmpCode = _cursor.getString(_cursorIndexOfCode);
						}
						_item.setCode(_tmpCode);
						final String _tmpGrpCode;
						if (_cursor.isNull(_cursorIndexOfGrpCode)) {
							_tmpGrpCode = null;
						} else {
							_tmpGrpCode = _cursor.getString(_cursorIndexOfGrpCode);
						}
						_item.setGrpCode(_tmpGrpCode);
						final String _tmpName;
						if (_cursor.isNull(_cursorIndexOfName)) {
							_tmpName = null;
						} else {
							_tmpName = _cursor.getString(_cursorIndexOfName);
						}
						_item.setName(_tmpName);
						final String _tmpValue;
						if (_cursor.isNull(_cursorIndexOfValue)) {
							_tmpValue = null;
						} else {
							_tmpValue = _cursor.getString(_cursorIndexOfValue);
						}
						_item.setValue(_tmpValue);
						_result.add(_item);
					}
					return _result;
				} finally {
					// Closed in finally, so the cursor is released even if mapping a row throws.
					_cursor.close();
				}
			}

			@Override
			protected void finalize() {
				// Every call reuses _statement, so release() runs on it only when this callable is
				// finalized.
				_statement.release();
			}
		});
	}

	/**
	 * There are no type converters, because every column maps to a plain String.
	 */
	public static List<Class<?>> getRequiredConverters() {
		return Collections.emptyList();
	}

}
