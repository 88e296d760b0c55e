/*
 * Members injector for RegistrationPhoneFragment; Factory and RegistrationPhoneSubcomponentBuilder
 * both extend Builder, so each offers the same AndroidInjector.Factory create method for that
 * fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.registrationphone.RegistrationPhoneFragment;

public interface RegistrationPhoneSubcomponent extends AndroidInjector<RegistrationPhoneFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<RegistrationPhoneFragment> {}
    interface Factory extends Builder {}
    interface RegistrationPhoneSubcomponentBuilder extends Builder {}
}
