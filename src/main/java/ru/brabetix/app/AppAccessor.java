/*
 * Sets App's package-private logger, which onCreate later wraps for AppLogger.
 */
package ru.brabetix.app;

import metrics.MetricsActivator;

public final class AppAccessor {

    public static void setLogger(App app, MetricsActivator logger){
        app.logger = logger;
    }
}
