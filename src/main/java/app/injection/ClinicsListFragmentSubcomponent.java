package app.injection;

import ru.brabetix.app.presentation.clinicslist.ClinicsListFragment;

/**
 * Injector for ClinicsListFragment; its builder is typed to the same fragment.
 */
public interface ClinicsListFragmentSubcomponent extends dagger.android.AndroidInjector<ClinicsListFragment>
{

    interface ClinicsListFragmentSubcomponentBuilder extends Factory<ClinicsListFragment> {}
}
