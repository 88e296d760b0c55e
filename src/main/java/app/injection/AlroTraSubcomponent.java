package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.alrotra.AlroTraFragment;

/**
 * Injects AlroTraFragment members; the nested factory receives the fragment
 * instance.
 */
public interface AlroTraSubcomponent extends AndroidInjector<AlroTraFragment> {
    interface AlroTraSubcomponentBuilder extends AndroidInjector.Factory<AlroTraFragment>{

    }
}
