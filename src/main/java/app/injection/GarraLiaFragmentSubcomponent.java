package app.injection;

import ru.brabetix.app.presentation.garralia.GarraLiaFragment;

/**
 * Injector for GarraLiaFragment; its builder is typed to the same fragment.
 */
public interface GarraLiaFragmentSubcomponent extends dagger.android.AndroidInjector<GarraLiaFragment>
{

    interface GarraLiaFragmentSubcomponentBuilder extends Factory<GarraLiaFragment> {}
}
