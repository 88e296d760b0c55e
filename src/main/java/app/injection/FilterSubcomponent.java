package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.filter.FilterFragment;

/**
 * Injects FilterFragment members; the nested factory receives the fragment instance.
 */
public interface FilterSubcomponent extends AndroidInjector<FilterFragment> {
    interface FilterSubcomponentBuilder extends AndroidInjector.Factory<FilterFragment>{

    }
}
