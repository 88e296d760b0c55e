package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.jalvimex.JalviMexFragment;

/**
 * Injects JalviMexFragment members; the factory receives the fragment instance.
 */
public interface JalviMexSubcomponent extends AndroidInjector<JalviMexFragment> {
    interface JalviMexSubcomponentBuilder extends AndroidInjector.Factory<JalviMexFragment> {

    }
}
