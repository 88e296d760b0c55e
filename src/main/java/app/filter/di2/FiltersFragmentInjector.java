/*
 * Specialises ScreenParamsModule for FiltersFragment with FiltersScreen.FiltersParams and adds no
 * members of its own.
 */
package app.filter.di2;

import app.filters.FiltersScreen;
import app.injection.ScreenParamsModule;
import ru.brabetix.app.presentation.filters.FiltersFragment;

public final class FiltersFragmentInjector extends ScreenParamsModule<FiltersFragment, FiltersScreen.FiltersParams> {
}
