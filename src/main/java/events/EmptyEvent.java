/*
 * Event with no payload at all: it holds no tab and no screens.
 */
package events;

import event.Event;

public final class EmptyEvent implements Event {
    public EmptyEvent() {
    }
}
