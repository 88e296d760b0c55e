package metrics;

import android.app.Application;

/**
 * Starts the metrics service with its key and takes the errors the app reports to it.
 */
public interface MetricsActivator {

    void activate(Application application, String key, boolean enableLogs);

    void reportError(String message, Throwable error);
}
