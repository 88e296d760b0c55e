/*
 * Declares the injector for ClinicsMapFragment; Builder is its AndroidInjector.Factory, and
 * Factory and ClinicsMapFragmentSubcomponentBuilder extend it without adding anything.
 */
package app.injection;

import ru.brabetix.app.presentation.clinicsmap.ClinicsMapFragment;

public interface ClinicsMapFragmentSubcomponent extends dagger.android.AndroidInjector<ClinicsMapFragment>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<ClinicsMapFragment> {}
    interface Factory extends Builder {}
    interface ClinicsMapFragmentSubcomponentBuilder extends Builder {}
}
