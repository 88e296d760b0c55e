package sequence;

import kotlin.sequences.Sequence;

// A sequence whose drop and take can be answered directly with another sequence.
public interface SlicableSequence<T> extends Sequence<T> {

    /**
     * drop returns the elements after the first n, and take keeps only the first n.
     */
    Sequence<T> drop(int n);

    Sequence<T> take(int n);
}
