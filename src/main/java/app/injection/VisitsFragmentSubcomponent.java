/*
 * Declares the injector for VisitsFragment; Builder is its AndroidInjector.Factory, and Factory
 * and VisitsFragmentSubcomponentBuilder extend it without adding anything.
 */
package app.injection;

import ru.brabetix.app.presentation.visits.VisitsFragment;

public interface VisitsFragmentSubcomponent extends dagger.android.AndroidInjector<VisitsFragment>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<VisitsFragment> {}
    interface Factory extends Builder {}
    interface VisitsFragmentSubcomponentBuilder extends Builder {}
}
