/*
 * Declares an injector whose target type is VisitsSectionFactory; the nested Factory and
 * ContentFragmentSubcomponentBuilder both extend Builder, typed to that class.
 */
package app.injection;

import app.sections.VisitsSectionFactory;
import dagger.android.AndroidInjector;

public interface ContentFragmentSubcomponent extends AndroidInjector<VisitsSectionFactory>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<VisitsSectionFactory> {}
    interface Factory extends Builder {}
    interface ContentFragmentSubcomponentBuilder extends Builder {}
}
