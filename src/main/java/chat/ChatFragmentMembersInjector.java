/*
 * Specialises FragmentRouterModule for ChatFragment and adds nothing of its own.
 */
package chat;

import app.injection.FragmentRouterModule;
import ru.brabetix.app.presentation.chat.ChatFragment;

public class ChatFragmentMembersInjector extends FragmentRouterModule<ChatFragment> {
}
