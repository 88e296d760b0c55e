/*
 * Configures AES encryption through chained setters and hands the work to the library's AES class.
 * It passes the chosen mode string, key bytes, key size and IV bytes, along with the message bytes
 * held by the base class. The method and the message must be set before encrypt or decrypt is
 * called.
 */
package cipher;

import ru.bullyboo.encoder.methods.AES;

public class AesCipher extends CipherBase<AesCipher> {

    private volatile String method;
    private volatile byte[] key = new byte[0];
    private volatile AES.Key keySize = AES.Key.SIZE_128;
    private volatile byte[] iv = new byte[0];

    @Override
    String doEncrypt() throws Exception {
        return AES.encrypt(method, key, keySize, iv, data);
    }

    @Override
    String doDecrypt() throws Exception {
        return AES.decrypt(method, key, keySize, iv, data);
    }

    @Override
    boolean isReady() {
        // Missing input throws rather than returning false; the base class catches the exception,
        // prints its trace and returns null.
        if (data == null) throw new NullPointerException("Message was not set");
        if (method == null) throw new NullPointerException("Method was not set");
        return true;
    }

    public AesCipher setIv(String iv) {
        // Bytes come from the platform default charset, so the same IV text can give different
        // bytes on platforms with different defaults.
        this.iv = iv.getBytes();
        return this;
    }

    public AesCipher setKey(String key, AES.Key keySize) {
        this.key = key.getBytes();
        this.keySize = keySize;
        return this;
    }

    public AesCipher setMethod(AES.Method method) {
        this.method = method.getMethod();
        return this;
    }
}
