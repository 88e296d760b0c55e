package rx.operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * An Observable that works on the values of one upstream source.
 */
public abstract class SourceObservable<T, U> extends Observable<U> {

    protected final ObservableSource<T> source;

    SourceObservable(ObservableSource<T> source) {
        this.source = source;
    }
}
