package app.injection;

import app.sections.ChatSectionFactory;
import injector.FragmentInjector;

/**
 * Despite its name, this injects ChatSectionFactory, not a fragment class.
 */
public interface ListContentFragmentSubcomponent extends FragmentInjector<app.sections.ChatSectionFactory>
{

    interface ListContentFragmentSubcomponentBuilder extends Builder<ChatSectionFactory> {}
}
