package app.match;

/**
 * Listener of a mask watcher. matches(old, new) is asked before an edit is masked, and true
 * refuses the edit; afterwards the masked text comes to the callback of the watcher's kind.
 */
public interface StringPairMatcher {

    boolean matches(String token1, String token2);

    default void onMaskChanged(maskwatcher.MaskWatcher mask, String value) {
    }

    default void onNoMatch(maskwatcher.MaskWatcher mask, String value) {
    }

    default void onNoMatch(watchers.MaskWatcher mask, String value) {
    }

    default void onFormatted(watcher.MaskWatcher mask, String value) {
    }
}
