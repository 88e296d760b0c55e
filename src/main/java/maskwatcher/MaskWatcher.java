/*
 * Gives the base mask watcher extra method names for attaching, detaching and listening, and
 * reports each masked result to the listener through two callbacks.
 */
package maskwatcher;

import android.widget.TextView;

import app.match.StringPairMatcher;
import mask.MaskDescriptor;

public abstract class MaskWatcher extends mask.MaskWatcher {

    protected MaskWatcher(MaskDescriptor mask) {
        super(mask);
    }

    public void install(TextView view) {
        installOn(view);
    }

    public void attachTo(TextView view) {
        installOn(view);
    }

    public void uninstall() {
        removeFromView();
    }

    public void release() {
        removeFromView();
    }

    /**
     * This and setNoMatchCheck set the same single listener, so the later call replaces the
     * earlier one.
     */
    public void setValueListener(StringPairMatcher listener) {
        setMatcher(listener);
    }

    public void setNoMatchCheck(StringPairMatcher listener) {
        setMatcher(listener);
    }

    public MaskDescriptor getValue() {
        return mask;
    }

    /**
     * onMaskChanged runs before onNoMatch, both with this watcher and the same masked text.
     */
    @Override
    protected void notifyMasked(StringPairMatcher listener, String masked) {
        listener.onMaskChanged(this, masked);
        listener.onNoMatch(this, masked);
    }
}
