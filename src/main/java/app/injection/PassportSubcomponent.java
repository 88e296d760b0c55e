package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.passport.PassportFragment;

/**
 * Injects PassportFragment members; the nested factory receives the fragment instance.
 */
public interface PassportSubcomponent extends AndroidInjector<PassportFragment> {
    interface PassportSubcomponentBuilder extends AndroidInjector.Factory<PassportFragment>{

    }
}
