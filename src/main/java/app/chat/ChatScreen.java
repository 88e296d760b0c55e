package app.chat;

import androidx.fragment.app.Fragment;

import ru.brabetix.app.presentation.chat.ChatFragment;

public final class ChatScreen extends du.a_2 {

    /**
     * Returns whatever ChatFragment.newInstance gives; this screen carries no arguments.
     */
    @Override
    public Fragment c() {
        return ChatFragment.newInstance();
    }
}
