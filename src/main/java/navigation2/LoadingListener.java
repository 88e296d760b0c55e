/*
 * Single callback reporting a loading state change as a visibility flag.
 */
package navigation2;

public interface LoadingListener {
    void onLoadingChanged(boolean isVisible);
}
