package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.settings.SettingsFragment;

/**
 * Injects SettingsFragment members; the nested factory receives the fragment instance.
 */
public interface SettingsSubcomponent extends AndroidInjector<SettingsFragment> {
    interface SettingsSubcomponentBuilder extends AndroidInjector.Factory<SettingsFragment>{

    }
}
