package metricslogging;

import android.util.Log;

import metrics.MetricsActivator;
import timber.log.Timber;

/**
 * Log tree that reports errors (and worse) to the metrics service; lower priorities are not
 * sent.
 */
public final class MetricsLogger extends Timber.Tree {

    private final MetricsActivator activator;

    public MetricsLogger(MetricsActivator activator) {
        this.activator = activator;
    }

    @Override
    protected boolean isLoggable(String tag, int priority) {
        return priority >= Log.ERROR;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        activator.reportError(message, t);
    }
}
