/*
 * Thin layer over mask.MaskWatcher. attachTo installs it on a TextView and release detaches it.
 * Each masked text is reported to the matcher's onNoMatch together with this watcher.
 */
package watchers;

import android.widget.TextView;

import app.match.StringPairMatcher;
import mask.MaskDescriptor;

public abstract class MaskWatcher extends mask.MaskWatcher {

    protected MaskWatcher(MaskDescriptor mask) {
        super(mask);
    }

    public void attachTo(TextView view) {
        installOn(view);
    }

    public void release() {
        removeFromView();
    }

    public void setNoMatchCheck(StringPairMatcher listener) {
        setMatcher(listener);
    }

    public MaskDescriptor getMask() {
        return mask;
    }

    @Override
    protected void notifyMasked(StringPairMatcher listener, String masked) {
        listener.onNoMatch(this, masked);
    }
}
