/*
 * Receives command arrays from CommandQueue, either live or flushed on attach.
 */
package app.command.queue;

import app.commands.Command;

public interface CommandSink {
    void execute(Command[] commands);
}
