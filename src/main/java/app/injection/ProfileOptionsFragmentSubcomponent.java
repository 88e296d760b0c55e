/*
 * Declares the Dagger Android injector for ProfileOptionsFragment; the nested Factory and
 * ProfileOptionsFragmentSubcomponentBuilder both extend Builder, typed to that same fragment.
 */
package app.injection;

import ru.brabetix.app.presentation.profileoptionsdialog.ProfileOptionsFragment;

public interface ProfileOptionsFragmentSubcomponent extends dagger.android.AndroidInjector<ProfileOptionsFragment>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<ProfileOptionsFragment> {}
    interface Factory extends Builder {}
    interface ProfileOptionsFragmentSubcomponentBuilder extends Builder {}
}
