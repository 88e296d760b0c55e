package app.contacts;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.contacts.ContactsFragment;

public final class ContactsScreen extends du.a_2 {

    /**
     * Returns whatever ContactsFragment.newInstance gives; this screen carries no arguments.
     */
    @Override
    public Fragment c() {
        return ContactsFragment.newInstance();
    }
}
