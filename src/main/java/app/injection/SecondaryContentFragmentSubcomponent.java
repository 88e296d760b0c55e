package app.injection;

import app.sections.MoreSectionFactory;
import dagger.android.AndroidInjector;

/**
 * Despite its name, this injects MoreSectionFactory, not a fragment class.
 */
public interface SecondaryContentFragmentSubcomponent extends AndroidInjector<MoreSectionFactory>
{

    interface SecondaryContentFragmentSubcomponentBuilder extends Factory<MoreSectionFactory> {}
}
