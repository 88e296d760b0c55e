/*
 * Specialises ScreenParamsModule for ProfileEditEmailFragment with
 * ProfileEditEmailScreen.EmailParams and adds no members of its own.
 */
package app.profileedit.di;

import app.injection.ScreenParamsModule;
import ixrovex.ProfileEditEmailScreen;
import ru.brabetix.app.presentation.profileeditemail.ProfileEditEmailFragment;

public final class ProfileEditEmailInjector extends ScreenParamsModule<ProfileEditEmailFragment, ProfileEditEmailScreen.EmailParams> {
}
