// Stand-in for Cicerone 5 (ru.terrakok.cicerone.NavigatorHolder): where the active navigator is set and removed.
package ru.terrakok.cicerone;

public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
