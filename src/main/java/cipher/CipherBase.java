/*
 * Base for ciphers. Encrypt and decrypt first check isReady, then call the subclass hook, and turn
 * any exception into a printed stack trace and a null result.
 */
package cipher;

public abstract class CipherBase<B extends CipherBase> {

    byte[] data;

    public String encrypt() {
        try {
            return isReady() ? doEncrypt() : null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    abstract String doEncrypt() throws Exception;

    public String decrypt() {
        try {
            return isReady() ? doDecrypt() : null;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    abstract String doDecrypt() throws Exception;

    abstract boolean isReady();

    /**
     * The message is stored as bytes in the platform default charset. Casting to B lets the
     * subclass setters keep chaining.
     */
    public B setMessage(String message) {
        this.data = message.getBytes();
        //noinspection unchecked
        return (B) this;
    }

}
