/*
 * Hands out random byte arrays, giving each thread its own lazily created SecureRandom so threads
 * never share one generator.
 */
package app.crypto;

import java.security.SecureRandom;

public final class SecureBytes {

    private static final ThreadLocal<SecureRandom> randoms = new ThreadLocal<SecureRandom>() {
        @Override protected SecureRandom initialValue() {
            return createRandom();
        }
    };

    private static SecureRandom createRandom() {
        SecureRandom random = new SecureRandom();
        // Force seeding of the new generator
        random.nextLong();
        return random;
    }

    /**
     * A size of zero yields an empty array; a negative size throws NegativeArraySizeException.
     */
    public static byte[] randomBytes(int size) {
        byte[] bytes = new byte[size];
        randoms.get().nextBytes(bytes);
        return bytes;
    }
}
