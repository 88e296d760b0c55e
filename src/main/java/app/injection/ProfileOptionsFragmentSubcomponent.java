package app.injection;

import ru.brabetix.app.presentation.profileoptionsdialog.ProfileOptionsFragment;

/**
 * Injector for ProfileOptionsFragment; its builder is typed to the same fragment.
 */
public interface ProfileOptionsFragmentSubcomponent extends dagger.android.AndroidInjector<ProfileOptionsFragment>
{

    interface ProfileOptionsFragmentSubcomponentBuilder extends Factory<ProfileOptionsFragment> {}
}
