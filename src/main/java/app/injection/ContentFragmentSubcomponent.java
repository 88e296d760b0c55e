package app.injection;

import app.sections.VisitsSectionFactory;
import injector.FragmentInjector;

/**
 * Despite its name, this injects VisitsSectionFactory, not a fragment class.
 */
public interface ContentFragmentSubcomponent extends FragmentInjector<VisitsSectionFactory>
{

    interface ContentFragmentSubcomponentBuilder extends Builder<VisitsSectionFactory> {}
}
