/*
 * Declares an injector whose target type is MoreSectionFactory; the nested Factory and
 * SecondaryContentFragmentSubcomponentBuilder both extend Builder, typed to that same class.
 */
package app.injection;

import app.sections.MoreSectionFactory;
import dagger.android.AndroidInjector;

public interface SecondaryContentFragmentSubcomponent extends AndroidInjector<MoreSectionFactory>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<MoreSectionFactory> {}
    interface Factory extends Builder {}
    interface SecondaryContentFragmentSubcomponentBuilder extends Builder {}
}
