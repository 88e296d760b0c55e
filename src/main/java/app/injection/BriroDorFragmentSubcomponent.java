package app.injection;

import ru.brabetix.app.presentation.brirodor.BriroDorFragment;

/**
 * Injector for BriroDorFragment; its builder is typed to the same fragment.
 */
public interface BriroDorFragmentSubcomponent extends dagger.android.AndroidInjector<BriroDorFragment>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<BriroDorFragment> {}
    interface Factory extends Builder {}
    interface BriroDorFragmentSubcomponentBuilder extends Builder {}
}
