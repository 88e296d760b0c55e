/*
 * Event carrying a Tab and an ordered array of Screens. The varargs array is copied on the way in,
 * and getValues hands out a new copy on every call, so the stored array never leaves the object.
 */
package events;

import ru.terrakok.cicerone.Screen;
import event.Event;
import java.util.Arrays;
import tabs.Tab;

public final class MultiActionStateEvent implements Event {
    public  MultiActionStateEvent(Tab value, Screen... actions) {
        this.value = value;
        this.actions = Arrays.copyOf(actions, actions.length);
    }

    private final Screen[] actions;
    private final Tab value;

    public Screen[] getValues() {
        return Arrays.copyOf(actions, actions.length);
    }
    public Tab getValue() {return value; }
}
