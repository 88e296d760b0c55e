package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.guaranteecreatecheckout.CalreBexCreateCheckoutFragment;

/**
 * Injects CalreBexCreateCheckoutFragment members; the nested factory receives the fragment
 * being injected.
 */
public interface CalreBexCreateCheckoutSubcomponent extends AndroidInjector<CalreBexCreateCheckoutFragment> {
    interface CalreBexCreateCheckoutSubcomponentBuilder extends AndroidInjector.Factory<CalreBexCreateCheckoutFragment>{}
}
