/*
 * Names each instance by its runtime class's canonical name, which is null for anonymous classes.
 */
package app.command.queue;

public abstract class NamedComponent {
    protected String name;

    public NamedComponent() {
        name = getClass().getCanonicalName();
    }

    public String getName() { return name; }
}
