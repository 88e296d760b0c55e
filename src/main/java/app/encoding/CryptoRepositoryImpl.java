/*
 * Encrypts and decrypts text with AES, reading the key from SecureKeyStore on every call so a
 * changed key applies from the next call. The one-argument encrypt fixes the method, the 256-bit
 * key size and the iv, then delegates to the five-argument form.
 */
package app.encoding;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.security.prefs.SecureKeyStore;
import cipher.AesCipher;
import ru.bullyboo.encoder.methods.AES;

/**
 * Encrypts the stored settings with AES under the key kept by SecureKeyStore. An empty text stays
 * empty both ways, so a missing setting reads as "".
 */
public final class CryptoRepositoryImpl implements TextEncoder {
    private final SecureKeyStore keyStore;

    public CryptoRepositoryImpl(SecureKeyStore keyStore) {
        this.keyStore = keyStore;
    }

    @Override
    public String encrypt(String text) {
        return encrypt(text, AES.Method.AES, keyStore.getStoredKey(), "", AES.Key.SIZE_256);
    }

    @Override
    public String decrypt(String text) {
        // Null is handled like empty here, returning "" without reading the key store.
        if (text == null || text.isEmpty()) {
            return "";
        }
        return new AesCipher()
                .setMethod(AES.Method.AES)
                .setKey(keyStore.getStoredKey(), AES.Key.SIZE_256)
                .setMessage(text)
                .decrypt();
    }

    @Override
    public String encrypt(String text, AES.Method method, String key, String iv, AES.Key type) {
        if (text.isEmpty()) {
            return "";
        }
        return new AesCipher()
                .setMethod(method)
                .setKey(key, type)
                .setIv(iv)
                .setMessage(text)
                .encrypt();
    }

    @Override
    public String decryptKey(String keyEncoded) {
        // Decodes with Android's default Base64 flags and reads the bytes as UTF-8; malformed
        // Base64 throws IllegalArgumentException.
        return new String(Base64.decode(keyEncoded, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
