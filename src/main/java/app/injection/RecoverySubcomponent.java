package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.recovery.RecoveryFragment;

/**
 * Injects RecoveryFragment members; the factory takes the fragment being injected.
 */
public interface RecoverySubcomponent extends AndroidInjector<RecoveryFragment> {
    interface RecoverySubcomponentBuilder extends AndroidInjector.Factory<RecoveryFragment>{

    }
}
