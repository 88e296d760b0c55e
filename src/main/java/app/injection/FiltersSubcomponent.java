/*
 * Members injector for FiltersFragment; Factory and FiltersSubcomponentBuilder both extend
 * Builder, so each is AndroidInjector.Factory for that fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.filters.FiltersFragment;

public interface FiltersSubcomponent extends AndroidInjector<FiltersFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<FiltersFragment> {}
    interface Factory extends Builder {}
    interface FiltersSubcomponentBuilder extends Builder {}
}
