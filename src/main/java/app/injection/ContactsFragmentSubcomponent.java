/*
 * Declares the injector for ContactsFragment; Builder is its AndroidInjector.Factory, and Factory
 * and ContactsFragmentSubcomponentBuilder extend it without adding anything.
 */
package app.injection;

import ru.brabetix.app.presentation.contacts.ContactsFragment;

public interface ContactsFragmentSubcomponent extends dagger.android.AndroidInjector<ContactsFragment>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<ContactsFragment> {}
    interface Factory extends Builder {}
    interface ContactsFragmentSubcomponentBuilder extends Builder {}
}
