package app.filter.di;

import app.injection.FragmentRouterModule;

import ru.brabetix.app.presentation.garroria.GarroRiaFragment;

/**
 * Only fixes FragmentRouterModule's type parameter to GarroRiaFragment and declares nothing
 * else.
 */
public class GarroRiaFragmentMembers extends FragmentRouterModule<GarroRiaFragment> {
}
