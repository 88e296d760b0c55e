package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.blocking.BlockingFragment;

/**
 * Injects BlockingFragment members; the nested factory receives the fragment instance.
 */
public interface BlockingSubcomponent extends AndroidInjector<BlockingFragment> {
    interface BlockingSubcomponentBuilder extends AndroidInjector.Factory<BlockingFragment>{

    }
}
