/*
 * Declares string encryption and decryption, including an AES variant that takes a method, key, IV
 * and key type, and key decoding.
 */
package app.encoding;

public interface TextEncoder {

    String decrypt(String text);

    String encrypt(String text);

    String encrypt(
        String text,
        ru.bullyboo.encoder.methods.AES.Method method,
        String key,
        String iv,
        ru.bullyboo.encoder.methods.AES.Key type
    );

    String decryptKey(String keyEncoded);
}
