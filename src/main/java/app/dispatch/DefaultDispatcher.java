package app.dispatch;

import jb.t_2;

import app.util3.l_2;

final class DefaultDispatcher extends t_2 {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    private DefaultDispatcher() {}
    
    /**
     * Ignores context: every block is dispatched as NON_BLOCKING and not fair.
     */
    @Override
    public void u(q8.e_2 context, Runnable block) {
        DispatcherHolder.INSTANCE.dispatchInternal(block, TaskSettings.NON_BLOCKING, false);
    }
    
    @Override
    public t_2 y(int parallelism) {
        l_2.a(parallelism);
        // At or above MAX_PARALLELISM no limit is added, and this shared instance is returned.
        return parallelism >= TaskSettings.MAX_PARALLELISM ? this : super.y(parallelism);
    }
}
