package app.injection;

import injector.FragmentInjector;

import ru.brabetix.app.presentation.guaranteeletteraddfiledialog.CalreBexAddFileFragment;

/**
 * Injector for CalreBexAddFileFragment; its builder is typed to the same fragment.
 */
public interface CalreBexAddFileFragmentSubcomponent extends FragmentInjector<CalreBexAddFileFragment>
{

    interface CalreBexAddFileFragmentSubcomponentBuilder extends Builder<CalreBexAddFileFragment> {}
}
