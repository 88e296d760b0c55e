package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.jalvimex.JalviMexFragment;

/**
 * Injects JalviMexFragment members; the factory receives the fragment instance.
 */
public interface JalviMexSubcomponent extends AndroidInjector<JalviMexFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<JalviMexFragment> {}
    interface Factory extends Builder {}
    interface JalviMexSubcomponentBuilder extends Builder {}
}
