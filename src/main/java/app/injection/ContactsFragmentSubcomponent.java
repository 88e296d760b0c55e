package app.injection;

import ru.brabetix.app.presentation.contacts.ContactsFragment;

/**
 * Injector for ContactsFragment; its builder is typed to the same fragment.
 */
public interface ContactsFragmentSubcomponent extends dagger.android.AndroidInjector<ContactsFragment>
{

    interface ContactsFragmentSubcomponentBuilder extends Factory<ContactsFragment> {}
}
