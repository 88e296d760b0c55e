package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.guaranteecreatecheckout.CalreBexCreateCheckoutFragment;

/**
 * Injects CalreBexCreateCheckoutFragment members; the nested factory receives the fragment
 * being injected.
 */
public interface CalreBexCreateCheckoutSubcomponent extends AndroidInjector<CalreBexCreateCheckoutFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<CalreBexCreateCheckoutFragment> {}
    interface Factory extends Builder {}
    interface CalreBexCreateCheckoutSubcomponentBuilder extends Builder {}
}
