/*
 * Contract for key-based storage of strings, booleans and longs, with removal; the put and remove
 * methods return a success flag.
 */
package app.security.prefs;

public interface SettingsStore {

    boolean putString2(String key, String value);

    boolean putBoolean(String key, boolean value);

    long getLong(String key);

    boolean putLong(String key, long value);

    String getString(String key);

    boolean getBoolean(String key, boolean defaultValue);

    boolean remove(String key);
}
