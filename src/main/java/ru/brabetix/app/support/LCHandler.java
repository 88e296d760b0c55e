/*
 * A Handler that drops messages and callbacks while it is not started. ON_START and ON_STOP from
 * an observed lifecycle flip the flag, and stop also empties the queue. The no-argument and
 * LifecycleOwner constructors both begin stopped, so nothing queued before ON_START runs.
 */
package ru.brabetix.app.support;

import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public final class LCHandler extends Handler implements LifecycleObserver {

    private boolean started;

    public LCHandler() {
        this(false);
    }

    public LCHandler(LifecycleOwner owner) {
        this(false);
        owner.getLifecycle().addObserver(this);
    }

    public LCHandler(boolean started) {
        this.started = started;
    }

    @Override
    public void dispatchMessage(Message msg) {
        // A message that arrives while stopped is consumed and lost, not put back in the queue.
        if (!started) {
            return;
        }

        super.dispatchMessage(msg);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
        this.started = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
        this.started = false;
        removeCallbacksAndMessages(null);
    }
}
