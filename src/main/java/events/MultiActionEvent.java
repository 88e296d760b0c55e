package events;

import app.command.queue.NamedComponent;
import event.Event;
import java.util.Arrays;
import tabs.Tab;

/**
 * The array is copied on the way in and out, so callers cannot change the stored actions. A null
 * array throws NullPointerException.
 */
public final class MultiActionEvent implements Event {
    public  MultiActionEvent(Tab value, NamedComponent... actions) {
        this.value = value;
        this.actions = Arrays.copyOf(actions, actions.length);
    }

    private final NamedComponent[] actions;
    private final Tab value;

    public NamedComponent[] getValues() {
        return Arrays.copyOf(actions, actions.length);
    }
    public Tab getValue() {return value; }
}
