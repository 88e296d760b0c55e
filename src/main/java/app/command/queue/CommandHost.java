/*
 * Gives each subclass its own CommandQueue; enqueue forwards arrays to it, and the package-private
 * getter lets CommandHostHandle expose it.
 */
package app.command.queue;

import app.commands.Command;

/**
 * Источник команд со своей очередью
 */
public abstract class CommandHost {
    private CommandQueue commandQueue;

    public CommandHost() {
        commandQueue = new CommandQueue();
    }

    protected void enqueue(Command... commands) {
        commandQueue.dispatch(commands);
    }

    CommandQueue getCommandQueue() {
        return commandQueue;
    }
}
