/*
 * Declares the injector for AuthFragment; Builder is its AndroidInjector.Factory, and Factory and
 * AuthFragmentSubcomponentBuilder extend it without adding anything.
 */
package app.injection;

import ru.brabetix.app.presentation.auth.AuthFragment;

public interface AuthFragmentSubcomponent extends dagger.android.AndroidInjector<AuthFragment>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<AuthFragment> {}
    interface Factory extends Builder {}
    interface AuthFragmentSubcomponentBuilder extends Builder {}
}
