/*
 * Cicerone screen whose getFragment calls ContactsFragment.newInstance, with no arguments, on
 * every call.
 */
package app.contacts;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.contacts.ContactsFragment;

public final class ContactsScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {

    @Override
    public Fragment getFragment() {
        return ContactsFragment.newInstance();
    }
}
