/*
 * Turns components into command objects and hands them to the inherited enqueue as one array. The
 * host's CommandQueue runs that array at once on an attached sink, or holds it until a sink is
 * attached.
 */
package app.command.queue;

import app.commands.BindingCommand;
import app.commands.Command;
import app.commands.ItemCommand;
import app.commands.ResetCommand;
import app.commands.UpdateCommand;

/***
 * Постановка команд в очередь хоста
 * */
public class CommandDispatcher extends CommandHost {

    public void enqueueBinding(NamedComponent component) {
        enqueue(new BindingCommand(component));
    }

    public void enqueueReset() {
        enqueue(new ResetCommand());
    }

    public void enqueueUpdate(NamedComponent component) {
        enqueue(new UpdateCommand(component));
    }

    /**
     * With no arguments, an empty array is still passed on.
     */
    public void enqueueEach(NamedComponent... components) {
        Command[] commands = new Command[components.length];
        for (int i = 0; i < commands.length; i++) {
            commands[i] = new UpdateCommand(components[i]);
        }

        enqueue(commands);
    }

    /**
     * Three components give [Binding(null), Item(c0), Update(c1), Update(c2)]; no components give
     * only the binding command.
     */
    public void enqueueWithHead(NamedComponent... components) {
        Command[] cmds = new Command[1 + components.length];
        cmds[0] = new BindingCommand(null);
        if (components.length > 0) {
            cmds[1] = new ItemCommand(components[0]);
            for (int i = 1; i < components.length; i++) {
                cmds[i + 1] = new UpdateCommand(components[i]);
            }
        }

        enqueue(cmds);
    }

    /**
     * Queues the same head pair that enqueueWithHead builds for one component, as a single array.
     */
    public void enqueueHeadAndItem(NamedComponent component) {
        enqueue(new BindingCommand(null), new ItemCommand(component));
    }

    public void enqueueItem(NamedComponent component) {
        enqueue(new ItemCommand(component));
    }
}
