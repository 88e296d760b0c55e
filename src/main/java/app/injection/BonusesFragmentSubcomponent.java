package app.injection;

import ru.brabetix.app.presentation.bonuses.BonusesFragment;

/**
 * Injector for BonusesFragment; its builder is typed to the same fragment.
 */
public interface BonusesFragmentSubcomponent extends dagger.android.AndroidInjector<BonusesFragment>
{

    interface BonusesFragmentSubcomponentBuilder extends Factory<BonusesFragment> {}
}
