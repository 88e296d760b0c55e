package app.profileoptions;

import app.injection.FragmentRouterModule;

import ru.brabetix.app.presentation.profileoptionsdialog.ProfileOptionsFragment;

/**
 * Router wiring for ProfileOptionsFragment. It adds nothing to FragmentRouterModule.
 */
public final class ProfileOptionsFragmentModule extends FragmentRouterModule<ProfileOptionsFragment> {
}
