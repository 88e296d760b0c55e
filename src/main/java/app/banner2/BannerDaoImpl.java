/*
 * Stores Banner objects in the banner table through Room: an insertion adapter binds eleven
 * columns, shared delete statements clear rows by type, and two queries read rows back. The table
 * splits into two halves, bannerType == 0 and bannerType != 0. The delete and load methods each
 * pick one half. replaceBanners wraps the parent's delete-then-insert in an outer transaction, so
 * the delete and insert transactions nest inside it. A failure in the insert therefore also rolls
 * back the delete. The load methods return Observables that run the query again whenever Room
 * reports a change to the banner table.
 */
package app.banner2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class BannerDaoImpl extends BannerDao {
    private final RoomDatabase database;

    /**
     * Uses INSERT OR REPLACE, so a row that clashes with an existing one on a unique constraint
     * replaces it instead of making the insert fail.
     */
    private final EntityInsertionAdapter<Banner> insertAdapter;

    /**
     * Removes every row regardless of type; the per-type statements below clear only one half of
     * the table.
     */
    private final SharedSQLiteStatement deleteAllAdapter;

    /**
     * Together with deleteOtherAdapter this covers the whole table: every row has bannerType
     * either equal to 0 or not equal to 0.
     */
    private final SharedSQLiteStatement deleteDefaultAdapter;

    private final SharedSQLiteStatement deleteOtherAdapter;

    /**
     * Each SharedSQLiteStatement hands out a reusable compiled statement through acquire() and
     * takes it back through release(), so each delete method must release what it acquired.
     */
    public BannerDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<Banner>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `banner` (`server_id`,`title`,`url`,`imgPath`,`imgLaptopPath`,`rating`,`createdAt`,`updatedAt`,`isArchive`,`isPublic`,`bannerType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final Banner entity) {
                // Bind indices 1 to 11 follow the column list in createQuery(). Reordering either side
                // shifts values into the wrong columns without any error.
                statement.bindLong(1, entity.getServerId());
                // A null string is bound as SQL NULL, not as an empty string. The loaders turn
                // NULL back into null, so a null field survives a store and load unchanged.
                if (entity.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTitle());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getUrl());
                }
                if (entity.getImgPath() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getImgPath());
                }
                if (entity.getImgLaptopPath() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getImgLaptopPath());
                }
                statement.bindLong(6, entity.getRating());
                statement.bindLong(7, entity.getCreatedAt());
                statement.bindLong(8, entity.getUpdatedAt());
                // SQLite has no boolean type, so each flag is stored as 1 or 0. The loaders read
                // any nonzero value as true.
                final int tmp = entity.isArchived() ? 1 : 0;
                statement.bindLong(9, tmp);
                final int tmp_1 = entity.isPublic() ? 1 : 0;
                statement.bindLong(10, tmp_1);
                statement.bindLong(11, entity.getBannerType());
            }
        };
        this.deleteAllAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM banner";
            }
        };
        this.deleteDefaultAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM banner WHERE bannerType == 0";
            }
        };
        this.deleteOtherAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM banner WHERE bannerType != 0";
            }
        };
    }

    /**
     * Returns an empty list because every Banner field maps directly to an integer or text column,
     * so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    void deleteOtherBanners() {
        // setTransactionSuccessful() is reached only when the delete returns normally. endTransaction() and then the statement release
        // in finally run either way.
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts. It goes back to the shared
        // adapter only after endTransaction in the finally block, so it is not handed out again
        // while it is still in use.
        final SupportSQLiteStatement statement = deleteOtherAdapter.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteOtherAdapter.release(statement);
        }
    }

    @Override
    void deleteDefaultBanners() {
        // Same pattern as deleteOtherBanners, but for rows with bannerType 0. Room's guard call
        // rejects this blocking method when it is called inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement statement = deleteDefaultAdapter.acquire();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteDefaultAdapter.release(statement);
        }
    }

    @Override
    void insertBanners(final List<Banner> banners) {
        // If insert throws partway through the list, setTransactionSuccessful() is skipped and endTransaction() still runs.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter binds and executes each banner in list order. An empty list executes
            // nothing, and the transaction still commits.
            insertAdapter.insert(banners);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    Observable<List<Banner>> loadOtherBanners(final int limit) {
        // The lowest rating comes first, and among equal ratings the newest createdAt comes first.
        // For example, rows (rating 2, t10), (1, t20) and (1, t30) come out as (1, t30), (1, t20),
        // (2, t10); with limit 2 only the first two are returned. Under SQLite rules a negative
        // LIMIT means no limit.
        final String _sql = "SELECT * FROM banner WHERE bannerType != 0 ORDER BY rating ASC, createdAt DESC LIMIT ?";
        // Takes a pooled query with one argument slot; the limit is bound to that slot once, here,
        // and every run of the observable reuses it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        // _statement is shared by every run of call() and is only passed to release() when this callable
        // is finalized.
        return RxRoom.createObservable(BannerDaoImpl.this.database, false, new String[] {"banner"}, new Callable<List<Banner>>() {
            @Override
            public List<Banner> call() throws Exception {
                // Runs the query on each emission. The cursor is closed in the finally block even
                // if mapping a row throws.
                Cursor _cursor = DBUtil.query(BannerDaoImpl.this.database, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run. If the table lacks any
                    // of the eleven columns, getColumnIndexOrThrow throws and the observable gets
                    // the error.
                    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgPath");
                    final int _cursorIndexOfImgLaptopPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLaptopPath");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
                    final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
                    final int _cursorIndexOfBannerType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerType");
                    // Sized to the row count so the list does not grow while rows are added.
                    final List<Banner> _result = new ArrayList<Banner>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Banner _item;
                        final long _tmpServerId;
                        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpImgPath;
                        if (_cursor.isNull(_cursorIndexOfImgPath)) {
                            _tmpImgPath = null;
                        } else {
                            _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
                        }
                        final String _tmpImgLaptopPath;
                        if (_cursor.isNull(_cursorIndexOfImgLaptopPath)) {
                            _tmpImgLaptopPath = null;
                        } else {
                            _tmpImgLaptopPath = _cursor.getString(_cursorIndexOfImgLaptopPath);
                        }
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final boolean _tmpIsArchived;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsArchived);
                        // A stored 1 becomes true and 0 becomes false; any other nonzero value
                        // also reads as true.
                        _tmpIsArchived = _tmp != 0;
                        final boolean _tmpIsPublic;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
                        _tmpIsPublic = _tmp_1 != 0;
                        final int _tmpBannerType;
                        _tmpBannerType = _cursor.getInt(_cursorIndexOfBannerType);
                        // The constructor has no rating parameter, so the rating is read and
                        // applied separately just below. Without that step every loaded banner
                        // would have rating 0.
                        _item = new Banner(_tmpServerId,_tmpTitle,_tmpUrl,_tmpImgPath,_tmpImgLaptopPath,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsArchived,_tmpIsPublic,_tmpBannerType);
                        final int _tmpRating;
                        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        _item.setRating(_tmpRating);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the pooled query to Room only when the callable is garbage-collected,
                // since every emission needs the same bound statement.
                _statement.release();
            }
        });
    }

    @Override
    Observable<List<Banner>> loadDefaultBanners(final int limit) {
        // Mirrors loadOtherBanners for the default half of the table (bannerType == 0), with the
        // same ordering, limit handling and row mapping.
        final String _sql = "SELECT * FROM banner WHERE bannerType == 0 ORDER BY rating ASC, createdAt DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        // Watching the banner table makes the observable emit a fresh list after each
        // replaceBanners or delete commits.
        return RxRoom.createObservable(BannerDaoImpl.this.database, false, new String[] {"banner"}, new Callable<List<Banner>>() {
            @Override
            public List<Banner> call() throws Exception {
                Cursor _cursor = DBUtil.query(BannerDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, "server_id");
                    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfImgPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgPath");
                    final int _cursorIndexOfImgLaptopPath = CursorUtil.getColumnIndexOrThrow(_cursor, "imgLaptopPath");
                    final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
                    final int _cursorIndexOfIsArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
                    final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
                    final int _cursorIndexOfBannerType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerType");
                    final List<Banner> _result = new ArrayList<Banner>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Banner _item;
                        final long _tmpServerId;
                        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
                        final String _tmpTitle;
                        if (_cursor.isNull(_cursorIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        final String _tmpImgPath;
                        if (_cursor.isNull(_cursorIndexOfImgPath)) {
                            _tmpImgPath = null;
                        } else {
                            _tmpImgPath = _cursor.getString(_cursorIndexOfImgPath);
                        }
                        final String _tmpImgLaptopPath;
                        if (_cursor.isNull(_cursorIndexOfImgLaptopPath)) {
                            _tmpImgLaptopPath = null;
                        } else {
                            _tmpImgLaptopPath = _cursor.getString(_cursorIndexOfImgLaptopPath);
                        }
                        final long _tmpCreatedAt;
                        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        final long _tmpUpdatedAt;
                        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        final boolean _tmpIsArchived;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsArchived);
                        _tmpIsArchived = _tmp != 0;
                        final boolean _tmpIsPublic;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsPublic);
                        _tmpIsPublic = _tmp_1 != 0;
                        final int _tmpBannerType;
                        _tmpBannerType = _cursor.getInt(_cursorIndexOfBannerType);
                        _item = new Banner(_tmpServerId,_tmpTitle,_tmpUrl,_tmpImgPath,_tmpImgLaptopPath,_tmpCreatedAt,_tmpUpdatedAt,_tmpIsArchived,_tmpIsPublic,_tmpBannerType);
                        final int _tmpRating;
                        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
                        _item.setRating(_tmpRating);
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
    public void replaceBanners(final List<Banner> banners, final boolean isDefault) {
        // setTransactionSuccessful() is reached only if both the delete and the insert return normally, and endTransaction() runs in
        // either case. The inner methods run their own e/F/j sequence nested inside this pair.
        database.beginTransaction();
        try {
            // The parent calls deleteDefaultBanners or deleteOtherBanners, chosen by isDefault,
            // and then insertBanners. Only the matching half of the table is cleared: with
            // isDefault true, rows with bannerType 3 stay in place next to the new rows.
            super.replaceBanners(banners, isDefault);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
