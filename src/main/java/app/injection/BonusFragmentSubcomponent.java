package app.injection;

import ru.brabetix.app.presentation.bonus.BonusFragment;

/**
 * Injector for BonusFragment; its builder is typed to the same fragment.
 */
public interface BonusFragmentSubcomponent extends injector.FragmentInjector<BonusFragment>
{

    interface BonusFragmentSubcomponentBuilder extends Builder<BonusFragment> {}
}
