/*
 * Event carrying a Tab and exactly one Screen. getActions wraps that screen in a new one-element
 * array on each call, matching the array shape that MultiActionEvent.getValues returns.
 */
package events;

import ru.terrakok.cicerone.Screen;
import event.Event;
import tabs.Tab;

public final class SingleActionEvent implements Event {
    public SingleActionEvent(Tab value, Screen action) {
        this.value = value;
        this.action = action;
    }
    private final Tab value;
    private final Screen action;

    public Screen[] getActions() {
        return new Screen[] {action};
    }
    
    public Tab getValue() {
        return value;
    }
    
}
