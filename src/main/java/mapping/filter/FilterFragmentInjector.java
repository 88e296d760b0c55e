/*
 * Binds FilterFragment to FilterScreen.FilterParams by subclassing ScreenParamsModule with those
 * two type arguments and adding no members.
 */
package mapping.filter;

import app.injection.ScreenParamsModule;
import filter.FilterScreen;
import ru.brabetix.app.presentation.filter.FilterFragment;

public final class FilterFragmentInjector extends ScreenParamsModule<FilterFragment, FilterScreen.FilterParams> {

}
