package app.model;

import base.Described;

/**
 * Object that provides a label.
 */
public interface Labeled extends Described {

    /**
     * Label of this object; the interface sets no rule on null or empty values.
     */
    String label();
}
