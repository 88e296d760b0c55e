/*
 * Wraps a non-null byte array as a Glide resource whose size is the array length; get returns that
 * same array every time and recycle leaves it untouched.
 */
package app.image.bytes;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayResource implements Resource<byte[]> {
    private final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        // Null fails here at construction, so get and getSize can use bytes without checks.
        this.bytes = Preconditions.checkNotNull(bytes);
    }

    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public void recycle() {
        // We don't need to recycle anything here.
    }

    @Override
    public int getSize() {
        return bytes.length;
    }
}
