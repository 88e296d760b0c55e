package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.ralvono.allerix.RalvoNoFragment;

/**
 * Injects RalvoNoFragment members; the factory receives the fragment to fill.
 */
public interface RalvoNoSubcomponent extends AndroidInjector<RalvoNoFragment> {

    interface Builder extends dagger.android.AndroidInjector.Factory<RalvoNoFragment> {}
    interface Factory extends Builder {}
    interface RalvoNoSubcomponentBuilder extends Builder {}
}
