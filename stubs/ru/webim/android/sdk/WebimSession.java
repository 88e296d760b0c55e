// Stand-in for the Webim chat SDK (ru.webim.android.sdk.WebimSession): a session on the in-memory chat.
// Its callbacks run on the looper it was built on, and wait while the session is paused; a destroyed
// session delivers none.
package ru.webim.android.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class WebimSession {
    private final Handler handler;
    private final List<Runnable> held = new ArrayList<>();
    private final MessageStream stream = new MessageStream(this);
    private boolean paused = true;
    private boolean destroyed;

    WebimSession() {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void resume() {
        synchronized (held) {
            paused = false;
            for (Runnable callback : held) {
                handler.post(callback);
            }
            held.clear();
        }
    }

    public void pause() {
        synchronized (held) {
            paused = true;
        }
    }

    public void destroy() {
        synchronized (held) {
            destroyed = true;
            held.clear();
        }
    }

    public MessageStream getStream() {
        return stream;
    }

    void deliver(Runnable callback) {
        synchronized (held) {
            if (destroyed) {
                return;
            }
            if (paused) {
                held.add(callback);
            } else {
                handler.post(callback);
            }
        }
    }
}
