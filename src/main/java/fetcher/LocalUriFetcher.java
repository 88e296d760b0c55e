/*
 * Opens a content Uri through the subclass's openUri and reports the result, or the failure, to
 * the callback. The opened value stays in a field so cleanup can pass it to the subclass's close.
 * loadData is final, so every subclass shares this flow. Only FileNotFoundException is reported as
 * a failure, and any other exception thrown by openUri propagates out of loadData.
 */
package fetcher;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
    private final Uri uri;
    private final ContentResolver contentResolver;
    private T data;

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final void loadData(Priority priority,
                               DataCallback<? super T> callback) {
        try {
            // On failure the field keeps its earlier value, which is null unless loadData already
            // succeeded once.
            data = openUri(uri, contentResolver);
        } catch (FileNotFoundException e) {
            if (Log.isLoggable("LocalUriFetcher", Log.DEBUG)) {
                Log.d("LocalUriFetcher", "Failed to open Uri", e);
            }
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(data);
    }

    protected abstract T openUri(Uri uri,
                                 ContentResolver contentResolver) throws FileNotFoundException;

    protected abstract void close(T data) throws IOException;

    @Override
    public void cleanup() {
        // Nothing to close when opening never succeeded.
        if (data != null) {
            try {
                close(data);
            } catch (IOException e) {
                // Ignored.
            }
        }
    }

    @Override
    public void cancel() {
        // Nothing to cancel.
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
