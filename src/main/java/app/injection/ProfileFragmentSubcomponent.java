/*
 * Declares the Dagger Android injector for ProfileFragment; the nested Factory and
 * ProfileFragmentSubcomponentBuilder both extend Builder, typed to that same fragment.
 */
package app.injection;

import ru.brabetix.app.presentation.profile.ProfileFragment;

public interface ProfileFragmentSubcomponent extends dagger.android.AndroidInjector<ProfileFragment>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<ProfileFragment> {}
    interface Factory extends Builder {}
    interface ProfileFragmentSubcomponentBuilder extends Builder {}
}
