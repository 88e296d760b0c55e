package watcher;

import mask.MaskDescriptor;

/**
 * Masks a view's text with the given descriptor.
 */
public class MaskedWatcher extends MaskWatcher {

    public MaskedWatcher(MaskDescriptor mask) {
        super(mask);
    }
}
