// Stand-in for the bullyboo encoder (ru.bullyboo.encoder.methods.AES): AES through javax.crypto with the key and
// IV the caller passes. The key bytes are cut or zero-padded to the key size, the IV to the 16-byte block
// (unused by the plain "AES" method); the cipher text is Base64.
package ru.bullyboo.encoder.methods;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AES {
    private AES() {
    }

    /** Returns the Base64 of the cipher text of message. */
    public static String encrypt(String method, byte[] key, Key keySize, byte[] iVector, byte[] message)
            throws Exception {
        byte[] cipherText = cipher(Cipher.ENCRYPT_MODE, method, key, keySize, iVector).doFinal(message);
        return Base64.getEncoder().encodeToString(cipherText);
    }

    /** message is the Base64 of a cipher text; returns its plain text as UTF-8. */
    public static String decrypt(String method, byte[] key, Key keySize, byte[] iVector, byte[] message)
            throws Exception {
        byte[] cipherText = Base64.getMimeDecoder().decode(message);
        byte[] plainText = cipher(Cipher.DECRYPT_MODE, method, key, keySize, iVector).doFinal(cipherText);
        return new String(plainText, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String method, byte[] key, Key keySize, byte[] iVector) throws Exception {
        Cipher cipher = Cipher.getInstance(method);
        SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(key, keySize.bits / 8), "AES");
        if (method.contains("/") && !method.contains("/ECB/")) {
            cipher.init(mode, secretKey, new IvParameterSpec(Arrays.copyOf(iVector, 16)));
        } else {
            cipher.init(mode, secretKey);
        }
        return cipher;
    }

    public enum Method {
        AES("AES"),
        AES_CBC_PKCS5PADDING("AES/CBC/PKCS5Padding");

        private final String method;

        Method(String method) {
            this.method = method;
        }

        /** The javax.crypto transformation name. */
        public String getMethod() {
            return method;
        }
    }

    public enum Key {
        SIZE_128(128),
        SIZE_256(256);

        final int bits;

        Key(int bits) {
            this.bits = bits;
        }
    }
}
