package app.injection;

import ru.brabetix.app.presentation.bratatia.BrataTiaFragment;

/**
 * Injector for BrataTiaFragment; its builder is typed to the same fragment.
 */
public interface BrataTiaFragmentSubcomponent extends dagger.android.AndroidInjector<BrataTiaFragment>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<BrataTiaFragment> {}
    interface Factory extends Builder {}
    interface BrataTiaFragmentSubcomponentBuilder extends Builder {}
}
