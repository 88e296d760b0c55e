/*
 * Members injector for SettingsFragment; Factory and SettingsSubcomponentBuilder both extend
 * Builder, so each is AndroidInjector.Factory for that fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.settings.SettingsFragment;

public interface SettingsSubcomponent extends AndroidInjector<SettingsFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<SettingsFragment> {}
    interface Factory extends Builder {}
    interface SettingsSubcomponentBuilder extends Builder {}
}
