/*
 * Specializes FragmentRouterModule for ContactsFragment, adding no members of its own.
 */
package app.di.mapper3;

import ru.brabetix.app.presentation.contacts.ContactsFragment;

import app.injection.FragmentRouterModule;

public class ContactsFragmentInjector extends FragmentRouterModule<ContactsFragment> {}
