/*
 * Event carrying a Tab and an ordered array of Screens. The constructor copies the varargs array,
 * and getValues returns a fresh copy on each call, so no caller can alter the stored screens.
 */
package events;

import ru.terrakok.cicerone.Screen;
import event.Event;
import java.util.Arrays;
import tabs.Tab;

public final class MultiActionEvent implements Event {
    public  MultiActionEvent(Tab value, Screen... actions) {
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
