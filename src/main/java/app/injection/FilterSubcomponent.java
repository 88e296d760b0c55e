/*
 * Members injector for FilterFragment; Factory and FilterSubcomponentBuilder both extend Builder,
 * so each is AndroidInjector.Factory for that fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.filter.FilterFragment;

public interface FilterSubcomponent extends AndroidInjector<FilterFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<FilterFragment> {}
    interface Factory extends Builder {}
    interface FilterSubcomponentBuilder extends Builder {}
}
