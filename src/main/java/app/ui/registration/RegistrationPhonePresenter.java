/*
 * Declares a ScreenParamsModule typed to RegistrationPhoneFragment and RegistrationParams, adding
 * no members of its own.
 */
package app.ui.registration;

import app.injection.ScreenParamsModule;

import registration.RegistrationPhoneScreen;

import ru.brabetix.app.presentation.registrationphone.RegistrationPhoneFragment;

public class RegistrationPhonePresenter extends ScreenParamsModule<RegistrationPhoneFragment, RegistrationPhoneScreen.RegistrationParams> {
}
