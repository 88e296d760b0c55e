package app.image.bytes;

import j2.j_2;

import o1.v_2;

public class ByteArrayResource implements v_2<byte[]> {
    private final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        this.bytes = j_2.d(bytes);
    }

    @Override
    public byte[] get() {
        // Returns the stored array itself on every call, so a change made through one caller is
        // seen by all.
        return bytes;
    }

    @Override
    public Class<byte[]> b() {
        return byte[].class;
    }

    @Override
    public void c() {
        // We don't need to recycle anything here.
    }

    @Override
    public int getSize() {
        return bytes.length;
    }
}
