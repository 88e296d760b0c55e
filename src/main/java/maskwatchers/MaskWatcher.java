/*
 * Adds attach and detach names to the base mask watcher and reports no masked results.
 */
package maskwatchers;

import android.widget.TextView;

import app.match.StringPairMatcher;
import mask.MaskDescriptor;

public abstract class MaskWatcher extends mask.MaskWatcher {

    protected MaskWatcher(MaskDescriptor mask) {
        super(mask);
    }

    public void attach(TextView view) {
        installOn(view);
    }

    public void detach() {
        removeFromView();
    }

    /**
     * Empty, so a listener set through setMatcher can still refuse edits but never hears the
     * masked text.
     */
    @Override
    protected void notifyMasked(StringPairMatcher listener, String masked) {
    }
}
