/*
 * Members injector for PassportFragment; Factory and PassportSubcomponentBuilder both extend
 * Builder, so each is AndroidInjector.Factory for that fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.passport.PassportFragment;

public interface PassportSubcomponent extends AndroidInjector<PassportFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<PassportFragment> {}
    interface Factory extends Builder {}
    interface PassportSubcomponentBuilder extends Builder {}
}
