/*
 * Parameterises FragmentRouterModule with ClinicsMapFragment and adds no members of its own.
 */
package app.di.mapper2;

import app.injection.FragmentRouterModule;

import ru.brabetix.app.presentation.clinicsmap.ClinicsMapFragment;

public final class ClinicsMapFragmentInjector extends FragmentRouterModule<ClinicsMapFragment> {
}
