/*
 * Members injector for RecoveryFragment; Factory and RecoverySubcomponentBuilder both extend
 * Builder, so each is AndroidInjector.Factory for that fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.recovery.RecoveryFragment;

public interface RecoverySubcomponent extends AndroidInjector<RecoveryFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<RecoveryFragment> {}
    interface Factory extends Builder {}
    interface RecoverySubcomponentBuilder extends Builder {}
}
