package app.injection;

import ru.brabetix.app.presentation.clinicsmap.ClinicsMapFragment;

/**
 * Injector for ClinicsMapFragment; its builder is typed to the same fragment.
 */
public interface ClinicsMapFragmentSubcomponent extends dagger.android.AndroidInjector<ClinicsMapFragment>
{

    interface ClinicsMapFragmentSubcomponentBuilder extends Factory<ClinicsMapFragment> {}
}
