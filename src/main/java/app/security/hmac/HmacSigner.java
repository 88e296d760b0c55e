/*
 * Computes an HMAC-SHA256 of a string with a string key and returns it as lowercase hex. sign()
 * does the MAC and toHex() does the encoding.
 */
package app.security.hmac;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.Formatter;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSigner {
    public static String sign(String data, String key) throws NoSuchAlgorithmException, InvalidKeyException {
        // String.getBytes() without a charset uses the platform default, so the same key and data
        // could sign differently on platforms with different defaults.
        Key signingKey = new SecretKeySpec(key.getBytes(), "HmacSHA256");

        Mac mac = Mac.getInstance(signingKey.getAlgorithm());
        mac.init(signingKey);

        // HMAC-SHA256 gives 32 bytes, so the result is 64 hex characters.
        return toHex(mac.doFinal(data.getBytes()));
    }

    public static String toHex(byte[] bytes) {
        StringBuilder buffer = new StringBuilder(bytes.length * 2);

        try (Formatter formatter = new Formatter(buffer)) {
            for (byte b : bytes) {
                // "%02x" prints a negative byte as unsigned, so -1 becomes "ff" and 10 becomes
                // "0a".
                formatter.format("%02x", b);
            }
        }

        return buffer.toString();
    }
}
