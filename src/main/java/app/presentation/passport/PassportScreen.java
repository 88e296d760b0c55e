/*
 * Adds no members; it only ties PassportFragment to FragmentRouterModule as its type argument.
 */
package app.presentation.passport;

import app.injection.FragmentRouterModule;
import ru.brabetix.app.presentation.passport.PassportFragment;

public class PassportScreen extends FragmentRouterModule<PassportFragment> {
}
