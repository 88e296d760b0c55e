/*
 * Specializes FragmentRouterModule for BonusesFragment and adds no members of its own.
 */
package app.bonus.di;

import ru.brabetix.app.presentation.bonuses.BonusesFragment;

import app.injection.FragmentRouterModule;

public class BonusesFragmentInjector extends FragmentRouterModule<BonusesFragment> {}
