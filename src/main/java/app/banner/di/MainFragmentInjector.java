/*
 * Specializes FragmentRouterModule for MainFragment and adds no members of its own.
 */
package app.banner.di;

import ru.brabetix.app.presentation.main.MainFragment;

import app.injection.FragmentRouterModule;

public class MainFragmentInjector extends FragmentRouterModule<MainFragment> {}
