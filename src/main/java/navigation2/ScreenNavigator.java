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
import ru.terrakok.cicerone.Router;
import ru.terrakok.cicerone.Screen;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

/**
 * Every method sends a fixed command sequence through executeCommands(). A leading BackTo(null) clears the back
 * stack first.
 */
public final class ScreenNavigator extends Router {
    public void navigateTo(Screen screen) {
        executeCommands(new BackTo(null), new Forward(screen));
    }

    public void navigateReplaceAndUpdate(Screen origin, Tab dest, Screen... screens) {
        // Origin replaces the current screen, and then the dest tab is updated with the given
        // screens.
        executeCommands(new BackTo(null), new Replace(origin), new MultiActionEvent(dest, screens));
    }

    public void popToRoot() {
        executeCommands(new EmptyEvent());
    }

    public void popTo(Tab screen) {
        executeCommands(new SimpleEvent(screen));
    }

    public void update(Tab dest, Screen... screens) {
        executeCommands(new MultiActionEvent(dest, screens));
    }

    public void replace(Tab dest, Screen... screens) {
        executeCommands(new MultiActionStateEvent(dest, screens));
    }

    public void clearScreen(Tab tab) {
        executeCommands(new StateEvent(tab));
    }

    public void resetTo(Tab tab) {
        // The back stack is cleared before every navigator is reset and the tab is shown.
        executeCommands(new BackTo(null), new ResetEvent(tab));
    }

    public void showWithParams(Tab tab, Screen params) {
        executeCommands(new SingleActionEvent(tab, params));
    }

    public void show(Tab tab) {
        executeCommands(new ClearEvent(tab));
    }

    // The names the view models call for the Router's own actions.

    public void forward(Screen screen) {
        executeCommands(new Forward(screen));
    }

    public void navigateForward(Screen screen) {
        executeCommands(new Forward(screen));
    }

    public void enqueueUpdate(Screen screen) {
        executeCommands(new Forward(screen));
    }

    /** Swaps the current screen for this one (a tab's placeholder for its section, and back). */
    public void enqueueItem(Screen screen) {
        executeCommands(new Replace(screen));
    }

    public void execute(Screen screen) {
        executeCommands(new Forward(screen));
    }

    public void openScreen(Screen screen) {
        executeCommands(new Forward(screen));
    }

    public void open(Screen screen) {
        executeCommands(new Forward(screen));
    }

    public void navigate(Screen screen) {
        executeCommands(new Forward(screen));
    }

    public void showScreen(Screen screen) {
        executeCommands(new Forward(screen));
    }

    public void navigateToSuccess(Screen screen) {
        executeCommands(new Forward(screen));
    }

    public void navigateToItem(Screen screen) {
        executeCommands(new Forward(screen));
    }

    public void setRootScreen(Screen screen) {
        newRootScreen(screen);
    }

    /** Back to the given screen; null goes back to the root. */
    public void finishWith(Screen screen) {
        backTo(screen);
    }

    public void resetCallback(Screen screen) {
        backTo(screen);
    }

    public void clearStack() {
        backTo(null);
    }

    public void goBack() {
        exit();
    }

    public void close() {
        exit();
    }

    public void switchTab(Tab tab) {
        show(tab);
    }

    public void selectTab(Tab tab) {
        show(tab);
    }

    public void resetTab(Tab tab) {
        clearScreen(tab);
    }

    public void openChain(Tab dest, Screen... screens) {
        update(dest, screens);
    }

    /** Shows the tab with these screens as its whole chain, whatever the tab held before. */
    public void openInTab(Tab dest, Screen... screens) {
        replace(dest, screens);
    }

    public void replaceChain(Tab dest, Screen... screens) {
        replace(dest, screens);
    }

    /** The Router's chains, given a tab first, are opened in that tab. */
    public void newChain(Tab dest, Screen... screens) {
        update(dest, screens);
    }

    public void newRootChain(Tab dest, Screen... screens) {
        replace(dest, screens);
    }
}
