package app.log;

/**
 * The same log as {@link logging.AppLogger}.
 */
public final class AppLogger {

    private AppLogger() {
    }

    public static void logError(Throwable throwable) {
        logging.AppLogger.logError(throwable);
    }
}
