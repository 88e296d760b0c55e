package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.ralvono.allerix.RalvoNoFragment;

/**
 * Injects RalvoNoFragment members; the factory receives the fragment to fill.
 */
public interface RalvoNoSubcomponent extends AndroidInjector<RalvoNoFragment> {

    interface RalvoNoSubcomponentBuilder extends AndroidInjector.Factory<RalvoNoFragment>{}
}
