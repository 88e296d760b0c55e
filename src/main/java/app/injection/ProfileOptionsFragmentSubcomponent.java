package app.injection;

import ru.brabetix.app.presentation.profileoptionsdialog.ProfileOptionsFragment;

/**
 * Injector for ProfileOptionsFragment; its builder is typed to the same fragment.
 */
public interface ProfileOptionsFragmentSubcomponent extends injector.FragmentInjector<ProfileOptionsFragment>
{

    interface ProfileOptionsFragmentSubcomponentBuilder extends Builder<ProfileOptionsFragment> {}
}
