/*
 * Declares no members of its own. Factory and CalreBexCreateFormSubcomponentBuilder both extend
 * Builder, so all three names share the one create method inherited from AndroidInjector.Factory.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.guaranteelettercreateform.CalreBexCreateFormFragment;

/**
 * Injects CalreBexCreateFormFragment members; the nested factory receives the fragment
 * instance.
 */
public interface CalreBexCreateFormSubcomponent extends AndroidInjector<CalreBexCreateFormFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<CalreBexCreateFormFragment> {}
    interface Factory extends Builder {}
    interface CalreBexCreateFormSubcomponentBuilder extends Builder {}
}
