package ru.brabetix.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.encoding.CryptoRepositoryImpl;
import app.security.prefs.PreferencesStore;
import app.security.prefs.SecureKeyStore;
import app.security.prefs.SettingsStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsStoreTest {
    private SharedPreferences preferences;
    private SettingsStore store;

    @Before
    public void setUp() {
        preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("brabetix_preferences", Context.MODE_PRIVATE);
        preferences.edit().clear().commit();
        store = new PreferencesStore(preferences, new CryptoRepositoryImpl(new SecureKeyStore(preferences)));
    }

    /** Tokens and the PIN are kept encrypted: the file never holds the plain value, reads give it back. */
    @Test
    public void stringIsStoredEncryptedAndReadBack() {
        assertTrue(store.putString2("ACCESS_TOKEN", "token-123"));

        assertEquals("token-123", store.getString("ACCESS_TOKEN"));
        assertNotEquals("token-123", preferences.getString("ACCESS_TOKEN", null));
    }

    /** A missing token reads as empty, so the session check sees "no tokens". */
    @Test
    public void missingStringReadsEmpty() {
        assertEquals("", store.getString("REFRESH_TOKEN"));
    }

    /** PIN_CODE_ENABLED defaults to the caller's default until written; written values win. */
    @Test
    public void booleanDefaultsUntilWritten() {
        assertTrue(store.getBoolean("PIN_CODE_ENABLED", true));
        store.putBoolean("PIN_CODE_ENABLED", false);
        assertFalse(store.getBoolean("PIN_CODE_ENABLED", true));
    }

    /** remove drops the value, as logout does for the tokens. */
    @Test
    public void removeClearsValue() {
        store.putString2("PIN_CODE", "1234");
        store.remove("PIN_CODE");
        assertEquals("", store.getString("PIN_CODE"));
    }

    /** The encryption key is made once and kept: a new key store over the same file reads old values. */
    @Test
    public void keyIsKeptAcrossInstances() {
        store.putLong("USER_POLICY_STATUS", 2L);
        SettingsStore again = new PreferencesStore(preferences, new CryptoRepositoryImpl(new SecureKeyStore(preferences)));
        assertEquals(2L, again.getLong("USER_POLICY_STATUS"));
    }
}
