package app.injection;

import ru.brabetix.app.presentation.profileeditemail.ProfileEditEmailFragment;

/**
 * Injector for ProfileEditEmailFragment; its builder is typed to the same fragment.
 */
public interface ProfileEditEmailFragmentSubcomponent extends injector.FragmentInjector<ProfileEditEmailFragment>
{

    interface ProfileEditEmailFragmentSubcomponentBuilder extends Builder<ProfileEditEmailFragment> {}
}
