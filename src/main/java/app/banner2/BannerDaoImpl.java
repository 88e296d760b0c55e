package app.banner2;

import android.database.Cursor;

import androidx.room.b0_2;
import androidx.room.e0_2;
import androidx.room.f0_2;
import androidx.room.i0_2;
import androidx.room.q_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import l7.l_2;

import p0.m_2;

import n0.b_2;
import n0.c_2;

/**
 * Room DAO over the banner table. The statement adapters are built once per instance and reused.
 */
public final class BannerDaoImpl extends BannerDao {
    private final b0_2 database;

    private final q_2<Banner> insertAdapter;

    private final i0_2 deleteAllAdapter;

    private final i0_2 deleteDefaultAdapter;

    private final i0_2 deleteOtherAdapter;

    public BannerDaoImpl(final b0_2 database) {
        this.database = database;
        this.insertAdapter = new q_2<Banner>(database) {
            @Override
            public String d() {
                // With INSERT OR REPLACE, a row that conflicts on the table's key or a unique
                // column replaces the old row instead of aborting.
                return "INSERT OR REPLACE INTO `banner` (`server_id`,`title`,`url`,`imgPath`,`imgLaptopPath`,`rating`,`createdAt`,`updatedAt`,`isArchive`,`isPublic`,`bannerType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void g(final m_2 statement,
                    final Banner entity) {
                // Bind indices 1 to 11 follow the column list in d(). Reordering either side
                // shifts values into the wrong columns without any error.
                statement.bindLong(1, entity.getServerId());
                // Nullable text columns bind NULL explicitly. The model's "" defaults are gone
                // once the constructor or a setter has stored null.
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
                // Booleans are stored as 1 or 0, and the loaders read any nonzero value as true.
                final int tmp = entity.isArchived() ? 1 : 0;
                statement.bindLong(9, tmp);
                final int tmp_1 = entity.isPublic() ? 1 : 0;
                statement.bindLong(10, tmp_1);
                statement.bindLong(11, entity.getBannerType());
            }
        };
        this.deleteAllAdapter = new i0_2(database) {
            @Override
            public String d() {
                final String _query = "DELETE FROM banner";
                return _query;
            }
        };
        this.deleteDefaultAdapter = new i0_2(database) {
            @Override
            public String d() {
                final String _query = "DELETE FROM banner WHERE bannerType == 0";
                return _query;
            }
        };
        this.deleteOtherAdapter = new i0_2(database) {
            @Override
            public String d() {
                final String _query = "DELETE FROM banner WHERE bannerType != 0";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list, so this DAO names no further table classes.
     */
    public static List<Class<?>> requiredTableClasses() {
        return Collections.emptyList();
    }

    @Override
    void deleteOtherBanners() {
        // F() is reached only when the delete returns normally. j() and then the statement release
        // in finally run either way.
        database.d();
        final m_2 statement = deleteOtherAdapter.a();
        database.e();
        try {
            statement.executeUpdateDelete();
            database.F();
        } finally {
            database.j();
            deleteOtherAdapter.f(statement);
        }
    }

    @Override
    void deleteDefaultBanners() {
        // Same sequence as deleteOtherBanners, with the bannerType == 0 filter.
        database.d();
        final m_2 statement = deleteDefaultAdapter.a();
        database.e();
        try {
            statement.executeUpdateDelete();
            database.F();
        } finally {
            database.j();
            deleteDefaultAdapter.f(statement);
        }
    }

    @Override
    void insertBanners(final List<Banner> banners) {
        // If h throws partway through the list, F() is skipped and j() still runs.
        database.d();
        database.e();
        try {
            insertAdapter.h(banners);
            database.F();
        } finally {
            database.j();
        }
    }

    @Override
    l_2<List<Banner>> loadOtherBanners(final int limit) {
        // Non-default banners, lowest rating first, with newer createdAt breaking ties. SQLite
        // treats a negative limit as no limit.
        final String _sql = "SELECT * FROM banner WHERE bannerType != 0 ORDER BY rating ASC, createdAt DESC LIMIT ?";
        final e0_2 _statement = e0_2.d(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        // _statement is shared by every run of call() and is only passed to g() when this callable
        // is finalized.
        return f0_2.a(BannerDaoImpl.this.database, false, new String[] {"banner"}, new Callable<List<Banner>>() {
            @Override
            public List<Banner> call() throws Exception {
                Cursor _cursor = c_2.b(BannerDaoImpl.this.database, _statement, false, null);
                try {
                    // Column indices are resolved by name on each run, so column order in SELECT *
                    // does not matter.
                    final int _cursorIndexOfServerId = b_2.e(_cursor, "server_id");
                    final int _cursorIndexOfTitle = b_2.e(_cursor, "title");
                    final int _cursorIndexOfUrl = b_2.e(_cursor, "url");
                    final int _cursorIndexOfImgPath = b_2.e(_cursor, "imgPath");
                    final int _cursorIndexOfImgLaptopPath = b_2.e(_cursor, "imgLaptopPath");
                    final int _cursorIndexOfRating = b_2.e(_cursor, "rating");
                    final int _cursorIndexOfCreatedAt = b_2.e(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = b_2.e(_cursor, "updatedAt");
                    // The column is named isArchive, while the model field is archived.
                    final int _cursorIndexOfIsArchived = b_2.e(_cursor, "isArchive");
                    final int _cursorIndexOfIsPublic = b_2.e(_cursor, "isPublic");
                    final int _cursorIndexOfBannerType = b_2.e(_cursor, "bannerType");
                    // getCount presizes the list. An empty result gives an empty list, never null.
                    final List<Banner> _result = new ArrayList<Banner>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Banner _item;
                        final long _tmpServerId;
                        _tmpServerId = _cursor.getLong(_cursorIndexOfServerId);
                        final String _tmpTitle;
                        // NULL text stays null here rather than falling back to the "" field
                        // default.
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
                        // The constructor takes no rating, so rating is read and set after
                        // construction.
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
                _statement.g();
            }
        });
    }

    @Override
    l_2<List<Banner>> loadDefaultBanners(final int limit) {
        // Same as loadOtherBanners, but only for bannerType == 0.
        final String _sql = "SELECT * FROM banner WHERE bannerType == 0 ORDER BY rating ASC, createdAt DESC LIMIT ?";
        final e0_2 _statement = e0_2.d(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, limit);
        return f0_2.a(BannerDaoImpl.this.database, false, new String[] {"banner"}, new Callable<List<Banner>>() {
            @Override
            public List<Banner> call() throws Exception {
                Cursor _cursor = c_2.b(BannerDaoImpl.this.database, _statement, false, null);
                try {
                    final int _cursorIndexOfServerId = b_2.e(_cursor, "server_id");
                    final int _cursorIndexOfTitle = b_2.e(_cursor, "title");
                    final int _cursorIndexOfUrl = b_2.e(_cursor, "url");
                    final int _cursorIndexOfImgPath = b_2.e(_cursor, "imgPath");
                    final int _cursorIndexOfImgLaptopPath = b_2.e(_cursor, "imgLaptopPath");
                    final int _cursorIndexOfRating = b_2.e(_cursor, "rating");
                    final int _cursorIndexOfCreatedAt = b_2.e(_cursor, "createdAt");
                    final int _cursorIndexOfUpdatedAt = b_2.e(_cursor, "updatedAt");
                    final int _cursorIndexOfIsArchived = b_2.e(_cursor, "isArchive");
                    final int _cursorIndexOfIsPublic = b_2.e(_cursor, "isPublic");
                    final int _cursorIndexOfBannerType = b_2.e(_cursor, "bannerType");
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
                _statement.g();
            }
        });
    }

    @Override
    public void replaceBanners(final List<Banner> banners, final boolean isDefault) {
        // F() is reached only if both the delete and the insert return normally, and j() runs in
        // either case. The inner methods run their own e/F/j sequence nested inside this pair.
        database.e();
        try {
            super.replaceBanners(banners, isDefault);
            database.F();
        } finally {
            database.j();
        }
    }
}
