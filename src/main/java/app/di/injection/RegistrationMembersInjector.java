/*
 * Types FragmentRouterModule to RegistrationFragment and adds no members.
 */
package app.di.injection;

import ru.brabetix.app.presentation.registration.RegistrationFragment;

import app.injection.FragmentRouterModule;

public class RegistrationMembersInjector extends FragmentRouterModule<RegistrationFragment> {}
