package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.syrotec.SyroTecFragment;

/**
 * Injects SyroTecFragment members; the factory receives the fragment instance.
 */
public interface SyroTecSubcomponent extends AndroidInjector<SyroTecFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<SyroTecFragment> {}
    interface Factory extends Builder {}
    interface SyroTecSubcomponentBuilder extends Builder {}
}
