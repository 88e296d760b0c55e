/*
 * Periodic counter: each subscriber gets 0, 1, 2 and so on, first after initialDelay and then
 * every period, on the given scheduler. TimerObserver is both the Runnable the scheduler repeats
 * and the Disposable handed to the observer. It holds the scheduled task or worker, so disposing
 * it cancels the schedule. No onComplete or onError is ever sent.
 */
package rx.operators;

import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.Observer;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class TimerObservable extends Observable<Long> {

    public TimerObservable(long initialDelay, long period, TimeUnit unit, Scheduler scheduler) {
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    final long                  initialDelay;
    final long                  period;
    final TimeUnit              unit;
    final Scheduler   scheduler;

    @Override
    public void subscribeActual(Observer<? super Long> observer) {
        TimerObserver timer = new TimerObserver(observer);
        observer.onSubscribe(timer);

        Scheduler sch = scheduler;

        // For a TrampolineScheduler, a worker is created and stored as the resource, so disposing
        // the timer also disposes that worker.
        if (sch instanceof TrampolineScheduler) {
            Scheduler.Worker worker = sch.createWorker();
            // Stored before scheduling because the trampoline runs the task on the subscribing
            // thread; a dispose from inside onNext can then reach the worker and end the loop.
            timer.setResource(worker);
            worker.schedulePeriodically(timer, initialDelay, period, unit);
        } else {
            Disposable d = sch.schedulePeriodicallyDirect(timer, initialDelay, period, unit);
            // If the observer has already disposed the timer, setOnce disposes this new handle at
            // once, cancelling the task.
            timer.setResource(d);
        }
    }

    static final class TimerObserver extends AtomicReference<Disposable> implements Disposable, Runnable {

        TimerObserver(Observer<? super Long> observer) {
            this.observer = observer;
        }

        final Observer<? super Long> observer;

        /**
         * Read and incremented only in run.
         */
        long count;

        public void setResource(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }

        @Override
        public void run() {
            if (get() != DisposableHelper.DISPOSED) {
                observer.onNext(count++);
            }
        }
    }
}
