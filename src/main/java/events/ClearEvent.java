/*
 * Event carrying the Tab it targets; getValue returns that tab unchanged.
 */
package events;

import event.Event;
import tabs.Tab;

public final class ClearEvent implements Event {
    public ClearEvent(Tab value) {
        this.value = value;
    }
    private final Tab value;

    public Tab getValue() {
        return value;
    }
}
