/*
 * Wraps a host so code outside the package can reach both the host and its queue, as a
 * CommandChannel for attaching or detaching a sink.
 */
package app.command.queue;

public class CommandHostHandle<T extends CommandHost> {

    private T host;

    private CommandHostHandle(T host) {
        this.host = host;
    }

    public static <T extends CommandHost> CommandHostHandle<T> of(T host) {
        return new CommandHostHandle<>(host);
    }

    public CommandChannel getChannel() {
        return host.getCommandQueue();
    }

    public T getHost() {
        return host;
    }
}
