package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.sellano.SellaNoFragment;

/**
 * Injects SellaNoFragment members; the factory receives the fragment instance.
 */
public interface SellaNoSubcomponent extends AndroidInjector<SellaNoFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<SellaNoFragment> {}
    interface Factory extends Builder {}
    interface SellaNoSubcomponentBuilder extends Builder {}
}
