/*
 * Abstraction over string lookup, formatting and notification control for callers without a
 * Context.
 */
package app.resources2;

public interface ResourceProvider {

    String format(int res, Object... args);

    void cancelNotifications();

    boolean areNotificationsEnabled();

    String getString(int resId);
}
