// Stand-in for Cicerone 5 (ru.terrakok.cicerone.commands.Replace): replace the current screen.
package ru.terrakok.cicerone.commands;

import ru.terrakok.cicerone.Screen;

public final class Replace implements Command {
    private final Screen screen;

    public Replace(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
