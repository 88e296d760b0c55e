/*
 * Declares the injector for MoreFragment; Builder is its AndroidInjector.Factory, and Factory and
 * MoreFragmentSubcomponentBuilder extend it without adding anything.
 */
package app.injection;

import ru.brabetix.app.presentation.more.MoreFragment;

public interface MoreFragmentSubcomponent extends dagger.android.AndroidInjector<MoreFragment>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<MoreFragment> {}
    interface Factory extends Builder {}
    interface MoreFragmentSubcomponentBuilder extends Builder {}
}
