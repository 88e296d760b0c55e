// Stand-in for Cicerone 5 (ru.terrakok.cicerone.Screen): a navigation target named by its key.
package ru.terrakok.cicerone;

public abstract class Screen {
    /** The class's canonical name unless a screen overrides it. */
    public String getScreenKey() {
        return getClass().getCanonicalName();
    }
}
