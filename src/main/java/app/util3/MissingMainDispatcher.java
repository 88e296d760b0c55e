package app.util3;

import jb.a0_2;
import jb.e1_2;
import q8.e_2;

final class MissingMainDispatcher extends e1_2 implements a0_2 {
    private final Throwable cause;
    private final String errorMessage;

    public MissingMainDispatcher(Throwable throwable, String str) {
        this.cause = throwable;
        this.errorMessage = str;
    }

    /**
     * Always throws. With a cause it is an IllegalStateException keeping that cause, with ". "
     * plus the message appended when a message is set. Without a cause the mb.t_2.d() call comes
     * before the final throw.
     */
    private final Void throwMissing() {
        String str;
        if (this.cause != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Module with the Main dispatcher had failed to initialize");
            String str2 = this.errorMessage;
            // The concatenation is never null, so only a null message yields the empty suffix.
            if (str2 == null || (str = ". " + str2) == null) {
                str = "";
            }
            sb.append(str);
            throw new IllegalStateException(sb.toString(), this.cause);
        }
        mb.t_2.d();
        throw new o8.j_2();
    }

    public Void dispatch2(e_2 context, Runnable runnable) {
        throwMissing();
        // Reached only if throwMissing returns, which the shown code never does.
        throw new o8.j_2();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Dispatchers.Main[missing");
        Throwable th = this.cause;
        sb.append(th != null ? ", cause=" + th : "");
        sb.append(']');
        return sb.toString();
    }

    @Override
    public void u(e_2 context, Runnable runnable) {
        dispatch2(context, runnable);
    }

    @Override
    public boolean x(e_2 context) {
        throwMissing();
        throw new o8.j_2();
    }

    @Override
    public e1_2 z() {
        return this;
    }
}
