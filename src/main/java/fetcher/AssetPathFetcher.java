/*
 * Opens one asset through the subclass's openAsset and hands the result, or the IOException, to
 * the callback. The opened value stays in a field so that cleanup can later pass it to the
 * subclass's close. A failed open leaves that field unassigned. cancel does nothing, because the
 * open runs to completion inside loadData.
 */
package fetcher;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public abstract class AssetPathFetcher<T> implements DataFetcher<T> {
    private final String assetPath;
    private final AssetManager assetManager;
    private T data;

    public AssetPathFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public void loadData(Priority priority,
                         DataCallback<? super T> callback) {
        try {
            data = openAsset(assetManager, assetPath);
        } catch (IOException e) {
            // Logging happens only when the tag is enabled for debug, but the callback is told of
            // the failure either way.
            if (Log.isLoggable("AssetPathFetcher", Log.DEBUG)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
            }
            callback.onLoadFailed(e);
            return;
        }
        callback.onDataReady(data);
    }

    protected abstract T openAsset(AssetManager assetManager,
                                   String assetPath) throws IOException;

    protected abstract void close(T data) throws IOException;

    @Override
    public void cleanup() {
        // Skips close when loadData never ran or the open threw.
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
