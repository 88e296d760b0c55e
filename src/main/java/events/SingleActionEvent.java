package events;

import app.command.queue.NamedComponent;
import event.Event;
import tabs.Tab;

/**
 * Holds one action but exposes it as an array, to match the multi-action events.
 */
public final class SingleActionEvent implements Event {
    public SingleActionEvent(Tab value, NamedComponent action) {
        this.value = value;
        this.action = action;
    }
    private final Tab value;
    private final NamedComponent action;

    /**
     * A new one-element array on each call, even when action is null.
     */
    public NamedComponent[] getActions() {
        return new NamedComponent[] {action};
    }
    
    public Tab getValue() {
        return value;
    }
    
}
