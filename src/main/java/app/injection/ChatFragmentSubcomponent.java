/*
 * Declares the injector for ChatFragment; Builder is its AndroidInjector.Factory, and Factory and
 * ChatFragmentSubcomponentBuilder extend it without adding anything.
 */
package app.injection;

import ru.brabetix.app.presentation.chat.ChatFragment;

public interface ChatFragmentSubcomponent extends dagger.android.AndroidInjector<ChatFragment>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<ChatFragment> {}
    interface Factory extends Builder {}
    interface ChatFragmentSubcomponentBuilder extends Builder {}
}
