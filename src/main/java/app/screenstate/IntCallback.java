/*
 * Callback that takes one int value and returns nothing.
 */
package app.screenstate;

public interface IntCallback {
    void accept(int value);
}
