/*
 * Declares the Dagger Android injector for ClinicsListFragment; the nested Factory and
 * ClinicsListFragmentSubcomponentBuilder both extend Builder, typed to that same fragment.
 */
package app.injection;

import ru.brabetix.app.presentation.clinicslist.ClinicsListFragment;

public interface ClinicsListFragmentSubcomponent extends dagger.android.AndroidInjector<ClinicsListFragment>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<ClinicsListFragment> {}
    interface Factory extends Builder {}
    interface ClinicsListFragmentSubcomponentBuilder extends Builder {}
}
