package dbconfig;

import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import ru.brabetix.app.data.core.db.AppDb_Impl;

/**
 * Room set-up for AppDb. Every table only caches what the server sends, so ROOM_SETUP brings a
 * version-8 file to version 9 by dropping the old tables and creating the version-9 schema; the
 * rows come back on the next load.
 */
public final class AppDbConfig {

    public static final Migration ROOM_SETUP = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            List<String> tables = new ArrayList<>();
            Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'"
                    + " AND name NOT LIKE 'sqlite_%' AND name NOT IN ('android_metadata', 'room_master_table')");
            try {
                while (cursor.moveToNext()) {
                    tables.add(cursor.getString(0));
                }
            } finally {
                cursor.close();
            }
            // Foreign keys are still off here: AppDb_Impl turns them on only in onOpen, after the
            // migration.
            for (String table : tables) {
                db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
            }
            AppDb_Impl.createTables(db);
        }
    };

    private AppDbConfig() {
    }
}
