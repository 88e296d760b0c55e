/*
 * Declares the injector for BonusFragment; Builder is its AndroidInjector.Factory, and Factory and
 * BonusFragmentSubcomponentBuilder extend it without adding anything.
 */
package app.injection;

import ru.brabetix.app.presentation.bonus.BonusFragment;

public interface BonusFragmentSubcomponent extends dagger.android.AndroidInjector<BonusFragment>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<BonusFragment> {}
    interface Factory extends Builder {}
    interface BonusFragmentSubcomponentBuilder extends Builder {}
}
