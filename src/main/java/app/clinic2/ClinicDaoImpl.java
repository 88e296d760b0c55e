/*
 * Maps Clinic objects to and from rows of the clinic table through Room. The constructor prepares
 * two statements on the given RoomDatabase: an INSERT OR REPLACE whose bind() copies a Clinic's 23
 * values into positional parameters, and a DELETE of every row. findById works in the other
 * direction. It binds a pooled SELECT once, and each time the returned Observable runs its
 * callable, a cursor is read column by column into new Clinic objects through their setters. The
 * station list is the one field that is converted, written as ItemListJson text and parsed back on
 * read.
 */
package app.clinic2;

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

import app.clinic.StationDistance;
import app.json.ItemListJson;

public final class ClinicDaoImpl extends ClinicDao {
    /**
     * Used to build both adapters, and reached through getDatabase by every query callable that
     * findById creates.
     */
    private final RoomDatabase database;
    /**
     * With INSERT OR REPLACE, a row that conflicts with an existing one on a unique key replaces
     * it instead of raising an error.
     */
    private final EntityInsertionAdapter<Clinic> insertionAdapter;
    private final SharedSQLiteStatement deletionAdapter;

    public ClinicDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Clinic>(database) {
            @Override
            public String createQuery() {
                // The column order here fixes the parameter indexes used in bind(): 23
                // placeholders for 23 columns. Adding a field means changing this list and the
                // bind calls together.
                return "INSERT OR REPLACE INTO `clinic` (`id`,`idset`,`nameset`,`namefil`,`addressDistrict`,`latitude`,`longitude`,`inn`,`timetable`,`phone`,`url`,`email`,`isReceptionCallCenter`,`adrcountry`,`adrindex`,`adrcity`,`adrstreet`,`adrhouse`,`adrbuilding`,`rating`,`recommend`,`isArchive`,`stations`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds one Clinic, where index n fills the nth column named in createQuery(). Null strings are
            // stored as SQL NULL, not as empty text.
            @Override
            public void bind(SupportSQLiteStatement stmt, Clinic value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getIdset());
                if (value.getNameset() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getNameset());
                }

                if (value.getNamefil() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNamefil());
                }

                if (value.getAddressDistrict() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAddressDistrict());
                }

                // Primitive fields such as ids, coordinates, rating and recommend need no null
                // branch. A Clinic never given coordinates writes its starting value of 500 into
                // both columns.
                stmt.bindDouble(6, value.getLatitude());
                stmt.bindDouble(7, value.getLongitude());
                if (value.getInn() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getInn());
                }

                if (value.getTimetable() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getTimetable());
                }

                if (value.getPhone() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getPhone());
                }

                if (value.getUrl() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getUrl());
                }

                if (value.getEmail() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getEmail());
                }

                // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for
                // false.
                int _tmp = value.isReceptionCallCenter() ? 1 : 0;
                stmt.bindLong(13, (long)_tmp);
                if (value.getAdrcountry() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getAdrcountry());
                }

                if (value.getAdrindex() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getAdrindex());
                }

                if (value.getAdrcity() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getAdrcity());
                }

                if (value.getAdrstreet() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getAdrstreet());
                }

                if (value.getAdrhouse() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getAdrhouse());
                }

                if (value.getAdrbuilding() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getAdrbuilding());
                }

                // The float rating is widened to double for binding and read back with getFloat,
                // so the default of -1 survives the round trip exactly.
                stmt.bindDouble(20, (double)value.getRating());
                stmt.bindLong(21, (long)value.getRecommend());
                int _tmp_1 = value.isArchive() ? 1 : 0;
                stmt.bindLong(22, (long)_tmp_1);
                // getStations copies the list first, so a Clinic must have had setStations called
                // before insertion, or a NullPointerException is thrown at this point. If
                // ItemListJson.toJson returns null, the column is written as SQL NULL.
                String _tmp_2 = ItemListJson.toJson(value.getStations());
                if (_tmp_2 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, _tmp_2);
                }

            }
        };
        // Removes every row of clinic, not just one clinic; the statement takes no parameters.
        this.deletionAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM clinic";
            }
        };
    }

    // Gives the query callable access to the database.
    static RoomDatabase getDatabase(ClinicDaoImpl dao) {
        return dao.database;
    }

    @Override
    public Observable<List<Clinic>> findById(final long id) {
        // LIMIT 1 caps the result at one row, so each emitted list holds one clinic, or is empty
        // when no row has this id. The query is taken from Room's pool and bound here once, then
        // reused on every run of the callable.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM clinic WHERE id = ? LIMIT 1", 1);
        statement.bindLong(1, id);
        // RxRoom watches the clinic table, so the callable runs on subscription and again after
        // each change to that table, emitting a new list each time. The false argument means the
        // read is not wrapped in a transaction.
        return RxRoom.createObservable(database, false, new String[]{"clinic"}, new Callable<List<Clinic>>() {
            @Override
            public List<Clinic> call() throws Exception {
                // A new cursor is opened for each emission and closed in the finally block, even
                // when mapping a row throws.
                final Cursor _cursor = androidx.room.util.DBUtil.query(getDatabase(ClinicDaoImpl.this), statement, false, null);
                try {
                    // Column positions are looked up by name once per run, so the result does not
                    // depend on the column order of SELECT *. A column missing from the table
                    // makes this lookup throw before any row is read.
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfIdset = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "idset");
                    final int _cursorIndexOfNameset = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "nameset");
                    final int _cursorIndexOfNamefil = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "namefil");
                    final int _cursorIndexOfAddressDistrict = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "addressDistrict");
                    final int _cursorIndexOfLatitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfInn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "inn");
                    final int _cursorIndexOfTimetable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timetable");
                    final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final int _cursorIndexOfIsReceptionCallCenter = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isReceptionCallCenter");
                    final int _cursorIndexOfAdrcountry = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adrcountry");
                    final int _cursorIndexOfAdrindex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adrindex");
                    final int _cursorIndexOfAdrcity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adrcity");
                    final int _cursorIndexOfAdrstreet = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adrstreet");
                    final int _cursorIndexOfAdrhouse = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adrhouse");
                    final int _cursorIndexOfAdrbuilding = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "adrbuilding");
                    final int _cursorIndexOfRating = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfRecommend = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "recommend");
                    final int _cursorIndexOfIsArchive = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isArchive");
                    final int _cursorIndexOfStations = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "stations");
                    // Sized to the cursor's row count, which LIMIT 1 keeps at zero or one.
                    final List<Clinic> _result = new ArrayList<Clinic>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Clinic _item;
                        _item = new Clinic();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final long _tmpIdset;
                        _tmpIdset = _cursor.getLong(_cursorIndexOfIdset);
                        _item.setIdset(_tmpIdset);
                        final String _tmpNameset;
                        // A string column that is SQL NULL comes back as null, not as the "" a new
                        // Clinic starts with. Together with the null branches in bind(), this
                        // keeps null and empty text distinct across a round trip.
                        if (_cursor.isNull(_cursorIndexOfNameset)) {
                            _tmpNameset = null;
                        } else {
                            _tmpNameset = _cursor.getString(_cursorIndexOfNameset);
                        }
                        _item.setNameset(_tmpNameset);
                        final String _tmpNamefil;
                        if (_cursor.isNull(_cursorIndexOfNamefil)) {
                            _tmpNamefil = null;
                        } else {
                            _tmpNamefil = _cursor.getString(_cursorIndexOfNamefil);
                        }
                        _item.setNamefil(_tmpNamefil);
                        final String _tmpAddressDistrict;
                        if (_cursor.isNull(_cursorIndexOfAddressDistrict)) {
                            _tmpAddressDistrict = null;
                        } else {
                            _tmpAddressDistrict = _cursor.getString(_cursorIndexOfAddressDistrict);
                        }
                        _item.setAddressDistrict(_tmpAddressDistrict);
                        final double _tmpLatitude;
                        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        _item.setLatitude(_tmpLatitude);
                        final double _tmpLongitude;
                        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        _item.setLongitude(_tmpLongitude);
                        final String _tmpInn;
                        if (_cursor.isNull(_cursorIndexOfInn)) {
                            _tmpInn = null;
                        } else {
                            _tmpInn = _cursor.getString(_cursorIndexOfInn);
                        }
                        _item.setInn(_tmpInn);
                        final String _tmpTimetable;
                        if (_cursor.isNull(_cursorIndexOfTimetable)) {
                            _tmpTimetable = null;
                        } else {
                            _tmpTimetable = _cursor.getString(_cursorIndexOfTimetable);
                        }
                        _item.setTimetable(_tmpTimetable);
                        final String _tmpPhone;
                        if (_cursor.isNull(_cursorIndexOfPhone)) {
                            _tmpPhone = null;
                        } else {
                            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        }
                        _item.setPhone(_tmpPhone);
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        _item.setUrl(_tmpUrl);
                        final String _tmpEmail;
                        if (_cursor.isNull(_cursorIndexOfEmail)) {
                            _tmpEmail = null;
                        } else {
                            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        }
                        _item.setEmail(_tmpEmail);
                        final boolean _tmpIsReceptionCallCenter;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsReceptionCallCenter);
                        // Any nonzero integer reads back as true, not just the 1 that bind()
                        // writes.
                        _tmpIsReceptionCallCenter = _tmp != 0;
                        _item.setReceptionCallCenter(_tmpIsReceptionCallCenter);
                        final String _tmpAdrcountry;
                        if (_cursor.isNull(_cursorIndexOfAdrcountry)) {
                            _tmpAdrcountry = null;
                        } else {
                            _tmpAdrcountry = _cursor.getString(_cursorIndexOfAdrcountry);
                        }
                        _item.setAdrcountry(_tmpAdrcountry);
                        final String _tmpAdrindex;
                        if (_cursor.isNull(_cursorIndexOfAdrindex)) {
                            _tmpAdrindex = null;
                        } else {
                            _tmpAdrindex = _cursor.getString(_cursorIndexOfAdrindex);
                        }
                        _item.setAdrindex(_tmpAdrindex);
                        final String _tmpAdrcity;
                        if (_cursor.isNull(_cursorIndexOfAdrcity)) {
                            _tmpAdrcity = null;
                        } else {
                            _tmpAdrcity = _cursor.getString(_cursorIndexOfAdrcity);
                        }
                        _item.setAdrcity(_tmpAdrcity);
                        final String _tmpAdrstreet;
                        if (_cursor.isNull(_cursorIndexOfAdrstreet)) {
                            _tmpAdrstreet = null;
                        } else {
                            _tmpAdrstreet = _cursor.getString(_cursorIndexOfAdrstreet);
                        }
                        _item.setAdrstreet(_tmpAdrstreet);
                        final String _tmpAdrhouse;
                        if (_cursor.isNull(_cursorIndexOfAdrhouse)) {
                            _tmpAdrhouse = null;
                        } else {
                            _tmpAdrhouse = _cursor.getString(_cursorIndexOfAdrhouse);
                        }
                        _item.setAdrhouse(_tmpAdrhouse);
                        final String _tmpAdrbuilding;
                        if (_cursor.isNull(_cursorIndexOfAdrbuilding)) {
                            _tmpAdrbuilding = null;
                        } else {
                            _tmpAdrbuilding = _cursor.getString(_cursorIndexOfAdrbuilding);
                        }
                        _item.setAdrbuilding(_tmpAdrbuilding);
                        final float _tmpRating;
                        // The value comes back as the float that bind() widened to double, so the
                        // rating setter gets the same number that was stored.
                        _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
                        _item.setRating(_tmpRating);
                        final int _tmpRecommend;
                        _tmpRecommend = _cursor.getInt(_cursorIndexOfRecommend);
                        _item.setRecommend(_tmpRecommend);
                        final boolean _tmpIsArchive;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsArchive);
                        _tmpIsArchive = _tmp_1 != 0;
                        _item.setArchive(_tmpIsArchive);
                        final List<StationDistance> _tmpStations;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfStations)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfStations);
                        }
                        // A NULL stations column passes null to ItemListJson.fromJson. Whatever
                        // that returns goes to setStations, which copies it into a new ArrayList.
                        _tmpStations = ItemListJson.fromJson(_tmp_2);
                        _item.setStations(_tmpStations);
                        _result.add(_item);
                    }
                    // The list is returned to RxRoom, which emits it to subscribers; each run
                    // builds new Clinic objects, so earlier emissions are never changed.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query is returned to Room only when this callable is finalized by the
            // garbage collector. The query therefore stays held for as long as the callable is
            // reachable.
            @Override
            protected void finalize() {
                statement.release();
            }
        });
    }

    /**
     * Reports that this class needs no Room type converters; the stations column is converted by
     * direct ItemListJson calls instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
