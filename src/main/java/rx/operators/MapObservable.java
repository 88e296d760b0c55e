/*
 * Applies a mapper to each source item and passes the result downstream. Unfused items are mapped
 * in onNext. When the upstream queue is fused, onNext only signals and the consumer pulls mapped
 * items through poll. Either way, a null mapper result becomes a NullPointerException.
 */
package rx.operators;

import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.BasicFuseableObserver;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class MapObservable<T, U> extends SourceObservable<T, U> {

    final Function<? super T, ? extends U> mapper;

    public MapObservable(ObservableSource<T> source, Function<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer<? super U> observer) {
        source.subscribe(new MapObserver<T, U>(observer, mapper));
    }

    static final class MapObserver<T, U> extends BasicFuseableObserver<T, U> {
        final Function<? super T, ? extends U> mapper;

        MapObserver(Observer<? super U> actual, Function<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // in fused mode the values are pulled and mapped through poll()
            if (sourceMode != 0) {
                // The null is only a wake-up signal; the downstream then drains mapped values via
                // poll.
                downstream.onNext(null);
                return;
            }

            U v;

            try {
                v = ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                // fail disposes the upstream and sends the error downstream, after which later
                // onNext calls return early on done.
                fail(ex);
                return;
            }
            downstream.onNext(v);
        }

        @Override
        public U poll() throws Exception {
            T t = qd.poll();
            return t != null ? ObjectHelper.requireNonNull(mapper.apply(t), "The mapper function returned a null value.") : null;
        }

        @Override
        public int requestFusion(int mode) {
            // Passes the requested mode upstream but refuses fusion when it carries the boundary
            // flag, so the mapper does not run on the consumer's side of an async boundary.
            return transitiveBoundaryFusion(mode);
        }
    }
}
