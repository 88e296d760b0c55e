/*
 * Event carrying the Tab it targets; getValue returns that tab unchanged.
 */
package events;

import event.Event;
import tabs.Tab;

public final class ResetEvent implements Event {
    public ResetEvent(Tab value) {
        this.value = value;
    }
    private final Tab value;

    public Tab getValue() {
        return value;
    }
}
