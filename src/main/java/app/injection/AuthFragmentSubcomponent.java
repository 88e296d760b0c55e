package app.injection;

import ru.brabetix.app.presentation.auth.AuthFragment;

/**
 * Injector for AuthFragment; its builder is typed to the same fragment.
 */
public interface AuthFragmentSubcomponent extends dagger.android.AndroidInjector<AuthFragment>
{

    interface AuthFragmentSubcomponentBuilder extends Factory<AuthFragment> {}
}
