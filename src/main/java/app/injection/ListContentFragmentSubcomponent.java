/*
 * Declares an injector whose target type is ChatSectionFactory; the nested Factory and
 * ListContentFragmentSubcomponentBuilder both extend Builder, typed to that same class.
 */
package app.injection;

import app.sections.ChatSectionFactory;
import dagger.android.AndroidInjector;

public interface ListContentFragmentSubcomponent extends AndroidInjector<app.sections.ChatSectionFactory>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<ChatSectionFactory> {}
    interface Factory extends Builder {}
    interface ListContentFragmentSubcomponentBuilder extends Builder {}
}
