/*
 * Cicerone screen whose getFragment calls ChatFragment.newInstance, with no arguments, on every
 * call.
 */
package app.chat;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.chat.ChatFragment;

public final class ChatScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {

    @Override
    public Fragment getFragment() {
        return ChatFragment.newInstance();
    }
}
