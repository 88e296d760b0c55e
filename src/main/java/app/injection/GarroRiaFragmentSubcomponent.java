package app.injection;

import ru.brabetix.app.presentation.garroria.GarroRiaFragment;

/**
 * Injector for GarroRiaFragment; its builder is typed to the same fragment.
 */
public interface GarroRiaFragmentSubcomponent extends dagger.android.AndroidInjector<GarroRiaFragment>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<GarroRiaFragment> {}
    interface Factory extends Builder {}
    interface GarroRiaFragmentSubcomponentBuilder extends Builder {}
}
