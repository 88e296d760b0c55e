/*
 * Adds nothing beyond the inherited inject method. Factory and
 * CalreBexCreateFunctionsSubcomponentBuilder both extend Builder, so all three interfaces expose
 * the same AndroidInjector.Factory create contract for this fragment type.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.guaranteelettercreatefunctions.CalreBexCreateFunctionsFragment;

/**
 * Injects CalreBexCreateFunctionsFragment members; the nested factory receives the fragment
 * being injected.
 */
public interface CalreBexCreateFunctionsSubcomponent extends AndroidInjector<CalreBexCreateFunctionsFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<CalreBexCreateFunctionsFragment> {}
    interface Factory extends Builder {}
    interface CalreBexCreateFunctionsSubcomponentBuilder extends Builder {}
}
