package app.injection;

import ru.brabetix.app.presentation.contacts.ContactsFragment;

/**
 * Injector for ContactsFragment; its builder is typed to the same fragment.
 */
public interface ContactsFragmentSubcomponent extends injector.FragmentInjector<ContactsFragment>
{

    interface ContactsFragmentSubcomponentBuilder extends Builder<ContactsFragment> {}
}
