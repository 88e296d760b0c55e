package cipher;

import ru.bullyboo.encoder.methods.a_2;
import ru.bullyboo.encoder.methods.a_2.a_3;
import ru.bullyboo.encoder.methods.a_2.b_2;

public class AesCipher extends CipherBase<AesCipher> {

    /**
     * Fields are volatile, so setter writes become visible to threads that later call encrypt or
     * decrypt.
     */
    private volatile String method;
    private volatile byte[] key = new byte[0];
    private volatile a_3 keySize = a_3.SIZE_128;
    private volatile byte[] iv = new byte[0];

    @Override
    String doEncrypt() throws Exception {
        return a_2.d(method, key, keySize, iv, data);
    }

    @Override
    String doDecrypt() throws Exception {
        return a_2.e(method, key, keySize, iv, data);
    }

    @Override
    boolean isReady() {
        // Never returns false. A missing message or method throws instead, and encrypt and decrypt
        // turn that into a null result.
        if (data == null) throw new NullPointerException("Message was not set");
        if (method == null) throw new NullPointerException("Method was not set");
        return true;
    }

    public AesCipher setIv(String iv) {
        this.iv = iv.getBytes();
        return this;
    }

    /**
     * The key bytes come from the platform default charset, so the same string can yield different
     * bytes on different platforms.
     */
    public AesCipher setKey(String key, a_3 keySize) {
        this.key = key.getBytes();
        this.keySize = keySize;
        return this;
    }

    public AesCipher setMethod(b_2 method) {
        this.method = method.getMethod();
        return this;
    }
}
