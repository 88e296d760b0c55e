package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.guaranteelettercreatefunctions.CalreBexCreateFunctionsFragment;

/**
 * Injects CalreBexCreateFunctionsFragment members; the nested factory receives the fragment
 * being injected.
 */
public interface CalreBexCreateFunctionsSubcomponent extends AndroidInjector<CalreBexCreateFunctionsFragment> {
    interface CalreBexCreateFunctionsSubcomponentBuilder extends AndroidInjector.Factory<CalreBexCreateFunctionsFragment>{}
}
