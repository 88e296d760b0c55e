package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.guaranteelettercreateform.CalreBexCreateFormFragment;

/**
 * Injects CalreBexCreateFormFragment members; the nested factory receives the fragment
 * instance.
 */
public interface CalreBexCreateFormSubcomponent extends AndroidInjector<CalreBexCreateFormFragment> {
    interface CalreBexCreateFormSubcomponentBuilder extends AndroidInjector.Factory<CalreBexCreateFormFragment>{}
}
