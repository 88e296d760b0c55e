package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.splash.SplashFragment;

/**
 * Injects SplashFragment members; the nested factory receives the fragment instance.
 */
public interface SplashSubcomponent extends AndroidInjector<SplashFragment> {
    interface SplashSubcomponentBuilder extends AndroidInjector.Factory<SplashFragment>{

    }
}
