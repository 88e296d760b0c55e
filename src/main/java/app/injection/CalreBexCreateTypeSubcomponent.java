/*
 * Declares no members of its own. Factory and CalreBexCreateTypeSubcomponentBuilder both extend
 * Builder, so all three names share the one create method inherited from AndroidInjector.Factory.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.guaranteelettercreatetype.CalreBexCreateTypeFragment;

/**
 * Injects CalreBexCreateTypeFragment members; the nested factory receives the fragment
 * instance.
 */
public interface CalreBexCreateTypeSubcomponent extends AndroidInjector<CalreBexCreateTypeFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<CalreBexCreateTypeFragment> {}
    interface Factory extends Builder {}
    interface CalreBexCreateTypeSubcomponentBuilder extends Builder {}
}
