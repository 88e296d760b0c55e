package logging;

import timber.log.Timber;

/**
 * The app's log. Messages go to the trees installed through {@link #install}; App installs the
 * MetricsLogger, which sends errors to AppMetrica.
 */
public final class AppLogger {

    private AppLogger() {
    }

    public static void install(Timber.Tree tree) {
        Timber.plant(tree);
    }

    public static void error(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void error(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void logError(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void logException(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void logMessage(String message) {
        Timber.e(message);
    }

    public static void d(Throwable throwable, String message, Object... args) {
        Timber.d(throwable, message, args);
    }
}
