package app.injection;

import ru.brabetix.app.presentation.auth.AuthFragment;

/**
 * Injector for AuthFragment; its builder is typed to the same fragment.
 */
public interface AuthFragmentSubcomponent extends injector.FragmentInjector<AuthFragment>
{

    interface AuthFragmentSubcomponentBuilder extends Builder<AuthFragment> {}
}
