package navigation2;

import events.ClearEvent;
import events.EmptyEvent;
import events.MultiActionEvent;
import events.MultiActionStateEvent;
import events.ResetEvent;
import events.SimpleEvent;
import events.SingleActionEvent;
import events.StateEvent;

import tabs.Tab;

/**
 * Every method sends a fixed command sequence through a(). A leading eu.b_2(null) clears the back
 * stack first.
 */
public final class ScreenNavigator extends cu.f_2 {
    public void navigateTo(cu.g_2 screen) {
        a(new eu.b_2(null), new eu.d_2(screen));
    }

    public void navigateReplaceAndUpdate(cu.g_2 origin, Tab dest, cu.g_2... screens) {
        // Origin replaces the current screen, and then the dest tab is updated with the given
        // screens.
        a(new eu.b_2(null), new eu.e_2(origin), new MultiActionEvent(dest, screens));
    }

    public void popToRoot() {
        a(new EmptyEvent());
    }

    public void popTo(Tab screen) {
        a(new SimpleEvent(screen));
    }

    public void update(Tab dest, cu.g_2... screens) {
        a(new MultiActionEvent(dest, screens));
    }

    public void replace(Tab dest, cu.g_2... screens) {
        a(new MultiActionStateEvent(dest, screens));
    }

    public void clearScreen(Tab tab) {
        a(new StateEvent(tab));
    }

    public void resetTo(Tab tab) {
        // The back stack is cleared before every navigator is reset and the tab is shown.
        a(new eu.b_2(null), new ResetEvent(tab));
    }

    public void showWithParams(Tab tab, cu.g_2 params) {
        a(new SingleActionEvent(tab, params));
    }

    public void show(Tab tab) {
        a(new ClearEvent(tab));
    }
}
