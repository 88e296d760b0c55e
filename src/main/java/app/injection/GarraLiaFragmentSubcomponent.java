package app.injection;

import ru.brabetix.app.presentation.garralia.GarraLiaFragment;

/**
 * Injector for GarraLiaFragment; its builder is typed to the same fragment.
 */
public interface GarraLiaFragmentSubcomponent extends dagger.android.AndroidInjector<GarraLiaFragment>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<GarraLiaFragment> {}
    interface Factory extends Builder {}
    interface GarraLiaFragmentSubcomponentBuilder extends Builder {}
}
