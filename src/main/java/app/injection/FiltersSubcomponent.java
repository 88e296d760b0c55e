package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.filters.FiltersFragment;

/**
 * Injects FiltersFragment members; the nested factory receives the fragment instance.
 */
public interface FiltersSubcomponent extends AndroidInjector<FiltersFragment> {
    interface FiltersSubcomponentBuilder extends AndroidInjector.Factory<FiltersFragment>{

    }
}
