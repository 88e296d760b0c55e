package app.presentation.settings;

import app.injection.FragmentRouterModule;
import ru.brabetix.app.presentation.settings.SettingsFragment;

/**
 * Binds SettingsFragment through FragmentRouterModule and adds no members of its own.
 */
public class SettingsBaseFragment extends FragmentRouterModule<SettingsFragment> {
}
