/*
 * Specializes FragmentRouterModule for AuthFragment and adds no members of its own.
 */
package app.auth3;

import ru.brabetix.app.presentation.auth.AuthFragment;

import app.injection.FragmentRouterModule;

public class AuthFragmentInjector extends FragmentRouterModule<AuthFragment> {}
