package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.registrationphone.RegistrationPhoneFragment;

/**
 * Injects RegistrationPhoneFragment members; the factory receives the fragment to fill.
 */
public interface RegistrationPhoneSubcomponent extends AndroidInjector<RegistrationPhoneFragment> {
    interface RegistrationPhoneSubcomponentBuilder extends AndroidInjector.Factory<RegistrationPhoneFragment>{

    }
}
