/*
 * Navigation screen whose createFragment returns a new MainFragment on every call.
 */
package app.main;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.main.MainFragment;

import navigation.FragmentScreen;

public final class MainScreenFactory extends FragmentScreen {
    @Override
    public Fragment createFragment() {
        return MainFragment.newInstance();
    }
}
