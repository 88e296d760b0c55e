package app.command.queue;

import app.commands.Command;
import java.util.LinkedList;
import java.util.Queue;

/***
 *  attach: set sink, then flush pending commands;
 *  dispatch command: if sink != null, sink.execute(commands)
 *                    else commands are queued.
 * */
class CommandQueue implements CommandChannel {
    private CommandSink sink;
    /**
     * Batches waiting for a sink, delivered first in, first out.
     */
    private Queue<Command[]> pending;

    CommandQueue() {
        pending = new LinkedList<>();
    }

    @Override
    public void attach(CommandSink sink) {
        this.sink = sink;
        // Drains held batches into the new sink in order. Attaching null only clears the sink and
        // keeps the queue.
        while (pending.isEmpty() == false
            && sink != null) {
            dispatch(pending.poll());
        }
    }

    @Override
    public void detach() {
        sink = null;
    }

    void dispatch(Command[] commands) {
        // With no sink, the batch is kept rather than dropped.
        if (this.sink != null) {
            this.sink.execute(commands);
        } else {
            pending.add(commands);
        }
    }
}
