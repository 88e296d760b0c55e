package app.injection;

import dagger.android.AndroidInjector;

import ru.brabetix.app.presentation.guaranteeletteraddfiledialog.CalreBexAddFileFragment;

/**
 * Injector for CalreBexAddFileFragment; its builder is typed to the same fragment.
 */
public interface CalreBexAddFileFragmentSubcomponent extends AndroidInjector<CalreBexAddFileFragment>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<CalreBexAddFileFragment> {}
    interface Factory extends Builder {}
    interface CalreBexAddFileFragmentSubcomponentBuilder extends Builder {}
}
