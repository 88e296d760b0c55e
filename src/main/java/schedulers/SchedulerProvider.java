package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Scheduler the repositories run their local storage work on.
 */
public class SchedulerProvider {

    public Scheduler background() {
        return Schedulers.io();
    }
}
