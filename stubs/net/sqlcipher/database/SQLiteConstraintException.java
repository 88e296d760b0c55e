// Stand-in for SQLCipher (net.sqlcipher.database.SQLiteConstraintException): a constraint was broken. Nothing in
// the stand-in throws it: the framework SQLite behind SupportFactory throws
// android.database.sqlite.SQLiteConstraintException instead.
package net.sqlcipher.database;

import android.database.SQLException;

public class SQLiteConstraintException extends SQLException {
}
