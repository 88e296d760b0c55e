/*
 * Ties ProfileFragment to FragmentRouterModule through its type argument and adds no members.
 */
package mapping.profile;

import app.injection.FragmentRouterModule;
import ru.brabetix.app.presentation.profile.ProfileFragment;

public class ProfileFragmentInjector extends FragmentRouterModule<ProfileFragment> {
}
