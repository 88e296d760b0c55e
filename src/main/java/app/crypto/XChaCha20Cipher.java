/*
 * buildState turns a six-word nonce into a ChaCha20Base block: deriveSubkey mixes the key with
 * nonce words 0 to 3, and words 4 and 5 fill the block's last slots.
 */
package app.crypto;

import java.security.InvalidKeyException;
import java.util.Arrays;

class XChaCha20Cipher extends ChaCha20Base {

    XChaCha20Cipher(byte[] key, int initialCounter) throws InvalidKeyException {
        super(key, initialCounter);
    }

    // Derives a 256-bit subkey from the key and the first 128 bits of the nonce
    static int[] deriveSubkey(int[] k, int[] n) {
        int[] block = new int[16];
        initState(block, k);
        block[12] = n[0];
        block[13] = n[1];
        block[14] = n[2];
        block[15] = n[3];
        ChaCha20Base.shuffleState(block);
        // Keeps words 0 to 3 and 12 to 15 of the shuffled block: copying 12 to 15 into 4 to 7 lets
        // copyOf take the first eight.
        block[4] = block[12];
        block[5] = block[13];
        block[6] = block[14];
        block[7] = block[15];
        return Arrays.copyOf(block, 8);
    }

    @Override
    int[] buildState(int[] nonce, int counter) {
        // getNonceLength is in bytes, so 24 / 4 = 6 ints are required; a 4-int nonce is reported
        // as 128-bit.
        if (nonce.length != getNonceLength() / 4) {
            throw new IllegalArgumentException(String.format(
                    "XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", nonce.length * Integer.SIZE));
        }
        int[] block = new int[16];
        initState(block, deriveSubkey(key, nonce));
        block[12] = counter;
        block[13] = 0;
        block[14] = nonce[4];
        block[15] = nonce[5];
        return block;
    }

    @Override
    int getNonceLength() {
        return 24;
    }
}
