/*
 * Observable of one fixed value: each subscriber gets the value and then completion. call exposes
 * the same value to code that reads ScalarCallable sources directly without subscribing.
 */
package rx.operators;

import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.Observer;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableScalarXMap;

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
       ObservableScalarXMap.ScalarDisposable<T> sd = new ObservableScalarXMap.ScalarDisposable<>(observer, value);
       // onSubscribe comes before run, so an observer that disposes inside onSubscribe receives
       // nothing.
       observer.onSubscribe(sd);
       sd.run();
    }
}
