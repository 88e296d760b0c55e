/*
 * Wraps a stream in a pool-backed buffered stream and marks it at once, so each rewindAndGet can
 * return the same stream from its start. The Factory builds one rewinder per stream, and all of
 * them share one ArrayPool.
 */
package fetcher;

import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class InputStreamRewinder implements DataRewinder<InputStream> {
    private final RecyclableBufferedInputStream rewindableStream;

    InputStreamRewinder(InputStream is, ArrayPool byteArrayPool) {
        rewindableStream = new RecyclableBufferedInputStream(is, byteArrayPool);
        // Keep up to 5 MiB buffered so the stream can be rewound.
        rewindableStream.mark(5 * 1024 * 1024);
    }

    @Override
    public InputStream rewindAndGet() throws IOException {
        // Returns to the mark set in the constructor. This only works while no more than the 5 MiB
        // limit has been read since the mark, so a longer read leaves the stream unable to rewind.
        rewindableStream.reset();
        return rewindableStream;
    }

    @Override
    public void cleanup() {
        // Gives the buffer back to the pool, so the rewinder must not be used after this.
        rewindableStream.release();
    }

    public static final class Factory implements DataRewinder.Factory<InputStream> {
        private final ArrayPool byteArrayPool;

        public Factory(ArrayPool byteArrayPool) {
            this.byteArrayPool = byteArrayPool;
        }

        @Override
        public DataRewinder<InputStream> build(InputStream data) {
            return new InputStreamRewinder(data, byteArrayPool);
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }
    }
}
