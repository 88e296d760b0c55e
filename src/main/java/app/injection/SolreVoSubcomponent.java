package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.solrevo.SolreVoFragment;

/**
 * Injects SolreVoFragment members; the nested factory takes the fragment instance.
 */
public interface SolreVoSubcomponent extends AndroidInjector<SolreVoFragment> {
    interface SolreVoSubcomponentBuilder extends AndroidInjector.Factory<SolreVoFragment>{

    }
}
