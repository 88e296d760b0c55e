/*
 * Keeps settings in memory for tests. Every value lives in one HashMap keyed by name, every write
 * returns true, and a read of an absent key falls back to 0, an empty string or the given default.
 */
package ru.brabetix.network;

import java.util.HashMap;
import java.util.Map;

import app.security.prefs.SettingsStore;

/** SettingsStore kept in memory. Both write names are here (no @Override), as the stored one is still being settled. */
final class MemorySettingsStore implements SettingsStore {
    /**
     * Values are held as boxed objects of mixed types, so reading a key through a getter of
     * another type, such as getLong on a string, throws ClassCastException.
     */
    final Map<String, Object> values = new HashMap<>();

    public boolean putString(String key, String value) { values.put(key, value); return true; }

    /**
     * Delegates so that both write names store into the same map.
     */
    public boolean putString2(String key, String value) { return putString(key, value); }

    public boolean putBoolean(String key, boolean value) { values.put(key, value); return true; }

    public long getLong(String key) { Object v = values.get(key); return v == null ? 0L : (Long) v; }

    public boolean putLong(String key, long value) { values.put(key, value); return true; }

    public String getString(String key) { Object v = values.get(key); return v == null ? "" : (String) v; }

    public boolean getBoolean(String key, boolean defaultValue) { Object v = values.get(key); return v == null ? defaultValue : (Boolean) v; }

    /**
     * This returns true only if a non-null value was present; a key stored with null counts as
     * absent.
     */
    public boolean remove(String key) { return values.remove(key) != null; }
}
