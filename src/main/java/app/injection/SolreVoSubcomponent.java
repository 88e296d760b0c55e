package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.solrevo.SolreVoFragment;

/**
 * Injects SolreVoFragment members; the nested factory takes the fragment instance.
 */
public interface SolreVoSubcomponent extends AndroidInjector<SolreVoFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<SolreVoFragment> {}
    interface Factory extends Builder {}
    interface SolreVoSubcomponentBuilder extends Builder {}
}
