package app.logging;

/**
 * Logs errors to the app's log ({@link logging.AppLogger}).
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(Throwable throwable) {
        logging.AppLogger.logError(throwable);
    }
}
