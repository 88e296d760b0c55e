package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.alrotra.AlroTraFragment;

/**
 * Injects AlroTraFragment members; the nested factory receives the fragment
 * instance.
 */
public interface AlroTraSubcomponent extends AndroidInjector<AlroTraFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<AlroTraFragment> {}
    interface Factory extends Builder {}
    interface AlroTraSubcomponentBuilder extends Builder {}
}
