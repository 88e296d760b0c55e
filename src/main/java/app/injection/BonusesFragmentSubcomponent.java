/*
 * Declares the Dagger Android injector for BonusesFragment; the nested Factory and
 * BonusesFragmentSubcomponentBuilder both extend Builder, typed to that fragment.
 */
package app.injection;

import ru.brabetix.app.presentation.bonuses.BonusesFragment;

public interface BonusesFragmentSubcomponent extends dagger.android.AndroidInjector<BonusesFragment>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<BonusesFragment> {}
    interface Factory extends Builder {}
    interface BonusesFragmentSubcomponentBuilder extends Builder {}
}
