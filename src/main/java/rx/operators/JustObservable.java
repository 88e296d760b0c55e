package rx.operators;

import callables.ScalarCallable;
import reactive.Observer;
import reactive.Observable;

/**
 * Emits one fixed value. call() returns that same value without subscribing.
 */
public final class JustObservable<T> extends Observable<T> implements ScalarCallable<T> {

    private final T value;

    public JustObservable(T value) {
        this.value = value;
    }

    @Override
    public T call() {
        return value;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
       Scalars.ScalarDisposable<T> sd = new Scalars.ScalarDisposable<>(observer, value);
       // onSubscribe comes before run, so the observer can dispose before the value is delivered.
       observer.onSubscribe(sd);
       sd.run();
    }
}
