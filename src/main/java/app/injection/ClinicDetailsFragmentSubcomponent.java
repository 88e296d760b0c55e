/*
 * Declares the Dagger Android injector for ClinicDetailsFragment; the nested Factory and
 * ClinicDetailsFragmentSubcomponentBuilder both extend Builder, typed to that same fragment.
 */
package app.injection;

import ru.brabetix.app.presentation.clinicdetails.ClinicDetailsFragment;

public interface ClinicDetailsFragmentSubcomponent extends dagger.android.AndroidInjector<ClinicDetailsFragment>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<ClinicDetailsFragment> {}
    interface Factory extends Builder {}
    interface ClinicDetailsFragmentSubcomponentBuilder extends Builder {}
}
