/*
 * Placeholder Main coroutine dispatcher that fails when used. Dispatching and asking whether
 * dispatch is needed both end in throwMissing, which reports the stored cause and message.
 * toString describes the placeholder, and getImmediate returns the same object, so the immediate
 * form fails the same way.
 */
package app.util3;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;

final class MissingMainDispatcher extends MainCoroutineDispatcher implements Delay {
    private final Throwable cause;
    private final String errorMessage;

    public MissingMainDispatcher(Throwable throwable, String str) {
        this.cause = throwable;
        this.errorMessage = str;
    }

    /**
     * Always throws. With a cause it is an IllegalStateException keeping that cause, with ". "
     * plus the message appended when a message is set. Without a cause the throwMissingMainDispatcherException() call comes
     * before the final throw.
     */
    private final Void throwMissing() {
        String str;
        if (this.cause != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Module with the Main dispatcher had failed to initialize");
            String str2 = this.errorMessage;
            // A null message adds nothing, so the text ends at "initialize"; a message m adds ".
            // m".
            if (str2 == null || (str = ". " + str2) == null) {
                str = "";
            }
            sb.append(str);
            throw new IllegalStateException(sb.toString(), this.cause);
        }
        kotlinx.coroutines.internal.MainDispatchersKt.throwMissingMainDispatcherException();
        throw new kotlin.KotlinNothingValueException();
    }

    /**
     * Declared to return Void but never returns normally, because throwMissing always throws.
     */
    public Void dispatch2(CoroutineContext context, Runnable runnable) {
        throwMissing();
        throw new kotlin.KotlinNothingValueException();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Dispatchers.Main[missing");
        Throwable th = this.cause;
        // With no cause the result is Dispatchers.Main[missing]; with a cause it is
        // Dispatchers.Main[missing, cause=] followed by the cause's toString inside the brackets.
        sb.append(th != null ? ", cause=" + th : "");
        sb.append(']');
        return sb.toString();
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable runnable) {
        dispatch2(context, runnable);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        // Fails instead of answering, so even the check made before dispatching reaches
        // throwMissing.
        throwMissing();
        throw new kotlin.KotlinNothingValueException();
    }

    @Override
    public MainCoroutineDispatcher getImmediate() {
        return this;
    }
}
