package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.guaranteeletterscreatesuccess.CalreBexCreateSuccessFragment;

/**
 * Injects CalreBexCreateSuccessFragment members; the nested factory receives the fragment
 * being injected.
 */
public interface CalreBexCreateSuccessSubcomponent extends AndroidInjector<CalreBexCreateSuccessFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<CalreBexCreateSuccessFragment> {}
    interface Factory extends Builder {}
    interface CalreBexCreateSuccessSubcomponentBuilder extends Builder {}
}
