/*
 * Holds two fixed intervals behind static getters: the regular 10 s update interval is twice the 5
 * s minimum.
 */
package app.geo;

/**
 * Intervals of the location update requests, in milliseconds.
 */
public final class LocationRequestSettings {

    private static final long UPDATE_INTERVAL_MS = 10_000L;
    private static final long MIN_UPDATE_INTERVAL_MS = 5_000L;

    private LocationRequestSettings() {
    }

    public static long updateInterval() {
        return UPDATE_INTERVAL_MS;
    }

    public static long minUpdateInterval() {
        return MIN_UPDATE_INTERVAL_MS;
    }
}
