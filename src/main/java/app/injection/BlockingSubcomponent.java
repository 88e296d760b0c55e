/*
 * Members injector for BlockingFragment; Factory and BlockingSubcomponentBuilder both extend
 * Builder, so each is AndroidInjector.Factory for that fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.blocking.BlockingFragment;

public interface BlockingSubcomponent extends AndroidInjector<BlockingFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<BlockingFragment> {}
    interface Factory extends Builder {}
    interface BlockingSubcomponentBuilder extends Builder {}
}
