// Stand-in for Cicerone 5 (ru.terrakok.cicerone.commands.Forward): open the screen on top.
package ru.terrakok.cicerone.commands;

import ru.terrakok.cicerone.Screen;

public final class Forward implements Command {
    private final Screen screen;

    public Forward(Screen screen) {
        this.screen = screen;
    }

    public Screen getScreen() {
        return screen;
    }
}
