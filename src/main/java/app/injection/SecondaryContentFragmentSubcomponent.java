package app.injection;

import app.sections.MoreSectionFactory;
import injector.FragmentInjector;

/**
 * Despite its name, this injects MoreSectionFactory, not a fragment class.
 */
public interface SecondaryContentFragmentSubcomponent extends FragmentInjector<MoreSectionFactory>
{

    interface SecondaryContentFragmentSubcomponentBuilder extends Builder<MoreSectionFactory> {}
}
