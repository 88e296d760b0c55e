/*
 * Declares the injector for MainFragment; Builder is its AndroidInjector.Factory, and Factory and
 * MainFragmentSubcomponentBuilder extend it without adding anything.
 */
package app.injection;

import ru.brabetix.app.presentation.main.MainFragment;

public interface MainFragmentSubcomponent extends dagger.android.AndroidInjector<MainFragment>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<MainFragment> {}
    interface Factory extends Builder {}
    interface MainFragmentSubcomponentBuilder extends Builder {}
}
