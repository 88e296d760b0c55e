package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.reviiew.ReviewAppFragment;

/**
 * Injects ReviewAppFragment members; the nested factory receives the fragment instance.
 */
public interface ReviewAppSubcomponent extends AndroidInjector<ReviewAppFragment> {
    interface ReviewAppSubcomponentBuilder extends AndroidInjector.Factory<ReviewAppFragment>{

    }
}
