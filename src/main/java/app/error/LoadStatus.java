/*
 * Load phases a LoadState reports: idle, in progress, or error.
 */
package app.error;

public enum LoadStatus {
    IDLE,
    PROGRESS,
    ERROR,
}
