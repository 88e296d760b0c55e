package app.injection;

import app.sections.ClinicsSectionFactory;
import injector.FragmentInjector;

/**
 * Despite its name, this injects ClinicsSectionFactory, not a fragment class.
 */
public interface DetailContentFragmentSubcomponent extends FragmentInjector<ClinicsSectionFactory>
{

    interface DetailContentFragmentSubcomponentBuilder extends Builder<ClinicsSectionFactory> {}
}
