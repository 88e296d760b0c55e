package modules.rateclinic;

import allerix.AlleRixScreen;

import app.injection.ScreenParamsModule;

import ru.brabetix.app.presentation.allerix.AlleRixFragment;

/**
 * Binds AlleRixScreen.Params to AlleRixFragment. All behaviour comes from ScreenParamsModule.
 */
public final class RateClinicModule extends ScreenParamsModule<AlleRixFragment, AlleRixScreen.Params> {
}
