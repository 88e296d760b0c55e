/*
 * Members injector for RegistrationFragment; Factory and RegistrationSubcomponentBuilder both
 * extend Builder, so each is the AndroidInjector.Factory for that fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.registration.RegistrationFragment;

public interface RegistrationSubcomponent extends AndroidInjector<RegistrationFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<RegistrationFragment> {}
    interface Factory extends Builder {}
    interface RegistrationSubcomponentBuilder extends Builder {}
}
