/*
 * Specializes ScreenParamsModule for ClinicDetailsFragment with
 * ClinicDetailsScreen.ClinicDetailsParams as its parameter type, and adds no members of its own.
 */
package app.mapper.provider;

import app.injection.ScreenParamsModule;
import app.presentation.clinicparams.ClinicDetailsScreen;

import ru.brabetix.app.presentation.clinicdetails.ClinicDetailsFragment;

public final class ClinicDetailsFragmentComponentBuilder extends ScreenParamsModule<ClinicDetailsFragment, ClinicDetailsScreen.ClinicDetailsParams> {
}
