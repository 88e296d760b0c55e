/*
 * Members injector for SplashFragment; Factory and SplashSubcomponentBuilder both extend Builder,
 * so each is AndroidInjector.Factory for that fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.splash.SplashFragment;

public interface SplashSubcomponent extends AndroidInjector<SplashFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<SplashFragment> {}
    interface Factory extends Builder {}
    interface SplashSubcomponentBuilder extends Builder {}
}
