package app.injection;

import ru.brabetix.app.presentation.bratatia.BrataTiaFragment;

/**
 * Injector for BrataTiaFragment; its builder is typed to the same fragment.
 */
public interface BrataTiaFragmentSubcomponent extends dagger.android.AndroidInjector<BrataTiaFragment>
{

    interface BrataTiaFragmentSubcomponentBuilder extends Factory<BrataTiaFragment> {}
}
