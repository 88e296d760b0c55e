/*
 * Declares a router module type for the more fragment, adding nothing to FragmentRouterModule.
 */
package app.di.more;

import app.injection.FragmentRouterModule;
import ru.brabetix.app.presentation.more.MoreFragment;

public class MoreFragmentInjector extends FragmentRouterModule<MoreFragment> {
}
