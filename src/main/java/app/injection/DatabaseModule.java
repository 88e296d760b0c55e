package app.injection;

import android.content.Context;
import android.database.Cursor;
import androidx.room.Room;
import java.nio.charset.StandardCharsets;
import dbconfig.AppDbConfig;
import ru.brabetix.app.data.core.db.AppDb;
import app.security.prefs.SecureKeyStore;

public class DatabaseModule {

    /**
     * Opens the Room database file "app_db" with the given passphrase. Build must finish before
     * the query below runs.
     */
    AppDb createDatabase(
            Context context,
            net.sqlcipher.database.SupportFactory passphrase
    ) {

        AppDb db = Room
                .databaseBuilder(context, AppDb.class, "app_db")
                .addMigrations(AppDbConfig.ROOM_SETUP)
                .openHelperFactory(passphrase)
                // The component opens the database lazily, on the main thread, and runs the query below.
                .allowMainThreadQueries()
                .build();

        // Only the statement's effect matters. The cursor is closed at once, and a null cursor is
        // allowed.
        Cursor c = db.query("PRAGMA cipher_memory_security = OFF;", null);
        if (c != null) {
            c.close();
        }

        return db;
    }

    /**
     * Reads the stored key on each call and hands its UTF-8 bytes to SupportFactory.
     */
    net.sqlcipher.database.SupportFactory providePassphrase(
            SecureKeyStore passphraseSource
    ) {
        return new net.sqlcipher.database.SupportFactory(
                passphraseSource.getStoredKey().getBytes(StandardCharsets.UTF_8)
        );
    }

}
