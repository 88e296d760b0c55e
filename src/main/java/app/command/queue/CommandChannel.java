package app.command.queue;

/***
 * Обмен коммандами между хостом и приемником
 * */
public interface CommandChannel {
    void attach(CommandSink sink);
    /**
     * In CommandQueue, batches sent after detach are held until the next attach.
     */
    void detach();
}
