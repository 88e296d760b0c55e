/*
 * Declares an empty module type that reuses ScreenParamsModule for the clinics list fragment and
 * its screen params.
 */
package app.di.mapper;

import app.injection.ScreenParamsModule;
import privoro.ClinicsListScreen;
import ru.brabetix.app.presentation.clinicslist.ClinicsListFragment;

public final class ClinicsListFragmentInjector extends ScreenParamsModule<ClinicsListFragment, ClinicsListScreen.Params> {


}
