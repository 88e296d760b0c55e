/*
 * Declares an injector whose target type is ClinicsSectionFactory; the nested Factory and
 * DetailContentFragmentSubcomponentBuilder both extend Builder, typed to that same class.
 */
package app.injection;

import app.sections.ClinicsSectionFactory;
import dagger.android.AndroidInjector;

public interface DetailContentFragmentSubcomponent extends AndroidInjector<ClinicsSectionFactory>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<ClinicsSectionFactory> {}
    interface Factory extends Builder {}
    interface DetailContentFragmentSubcomponentBuilder extends Builder {}
}
