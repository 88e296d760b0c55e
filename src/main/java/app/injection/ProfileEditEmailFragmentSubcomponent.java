/*
 * Declares the Dagger Android injector for ProfileEditEmailFragment; the nested Factory and
 * ProfileEditEmailFragmentSubcomponentBuilder both extend Builder, typed to that same fragment.
 */
package app.injection;

import ru.brabetix.app.presentation.profileeditemail.ProfileEditEmailFragment;

public interface ProfileEditEmailFragmentSubcomponent extends dagger.android.AndroidInjector<ProfileEditEmailFragment>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<ProfileEditEmailFragment> {}
    interface Factory extends Builder {}
    interface ProfileEditEmailFragmentSubcomponentBuilder extends Builder {}
}
