/*
 * Event carrying the Tab it targets; getValue returns that tab unchanged.
 */
package events;

import event.Event;
import tabs.Tab;

public final class SimpleEvent implements Event {
    public SimpleEvent(Tab value) {
        this.value = value;
    }
    final private Tab value;

    public Tab getValue() {
        return value;
    }
}
