/*
 * Specialises ScreenParamsModule for SplashFragment with SplashScreenParams as its parameter type
 * and adds nothing.
 */
package splash;

import app.injection.ScreenParamsModule;
import app.survey2.SplashScreen;
import ru.brabetix.app.presentation.splash.SplashFragment;

public class SplashFragmentMembersInjector
  extends ScreenParamsModule<SplashFragment, SplashScreen.SplashScreenParams> {
}
