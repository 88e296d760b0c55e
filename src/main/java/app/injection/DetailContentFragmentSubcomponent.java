package app.injection;

import app.sections.ClinicsSectionFactory;
import dagger.android.AndroidInjector;

/**
 * Despite its name, this injects ClinicsSectionFactory, not a fragment class.
 */
public interface DetailContentFragmentSubcomponent extends AndroidInjector<ClinicsSectionFactory>
{

    interface DetailContentFragmentSubcomponentBuilder extends Factory<ClinicsSectionFactory> {}
}
