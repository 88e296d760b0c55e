package app.settings;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.settings.SettingsFragment;

import app.screens.Fragment2;

/**
 * Settings screen of the More tab (the PIN code switch).
 */
public final class SettingsScreenFactory extends Fragment2 {

    @Override
    public Fragment createFragment() {
        return SettingsFragment.newInstance();
    }
}
