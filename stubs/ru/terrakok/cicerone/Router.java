// Stand-in for Cicerone 5 (ru.terrakok.cicerone.Router): turns navigation calls into commands and hands
// them to the navigator set on its holder; while none is set, the commands wait and are applied, in
// order, once one is set.
package ru.terrakok.cicerone;

import java.util.ArrayDeque;
import java.util.Queue;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

public class Router {
    private final CommandBuffer commandBuffer = new CommandBuffer();

    public void navigateTo(Screen screen) {
        executeCommands(new Forward(screen));
    }

    public void newRootScreen(Screen screen) {
        executeCommands(new BackTo(null), new Replace(screen));
    }

    public void replaceScreen(Screen screen) {
        executeCommands(new Replace(screen));
    }

    /** A null screen goes back to the root. */
    public void backTo(Screen screen) {
        executeCommands(new BackTo(screen));
    }

    public void newChain(Screen... screens) {
        Command[] commands = new Command[screens.length];
        for (int i = 0; i < screens.length; i++) {
            commands[i] = new Forward(screens[i]);
        }
        executeCommands(commands);
    }

    public void newRootChain(Screen... screens) {
        Command[] commands = new Command[screens.length + 1];
        commands[0] = new BackTo(null);
        for (int i = 0; i < screens.length; i++) {
            commands[i + 1] = i == 0 ? new Replace(screens[0]) : new Forward(screens[i]);
        }
        executeCommands(commands);
    }

    public void finishChain() {
        executeCommands(new BackTo(null), new Back());
    }

    public void exit() {
        executeCommands(new Back());
    }

    protected void executeCommands(Command... commands) {
        commandBuffer.execute(commands);
    }

    NavigatorHolder commandBuffer() {
        return commandBuffer;
    }

    private static final class CommandBuffer implements NavigatorHolder {
        private final Queue<Command[]> pending = new ArrayDeque<>();
        private Navigator navigator;

        @Override
        public void setNavigator(Navigator navigator) {
            this.navigator = navigator;
            while (this.navigator != null && !pending.isEmpty()) {
                this.navigator.applyCommands(pending.poll());
            }
        }

        @Override
        public void removeNavigator() {
            navigator = null;
        }

        void execute(Command[] commands) {
            if (navigator != null) {
                navigator.applyCommands(commands);
            } else {
                pending.add(commands);
            }
        }
    }
}
