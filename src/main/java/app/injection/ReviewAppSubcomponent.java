/*
 * Members injector for ReviewAppFragment; Factory and ReviewAppSubcomponentBuilder both extend
 * Builder, so each is AndroidInjector.Factory for that fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.reviiew.ReviewAppFragment;

public interface ReviewAppSubcomponent extends AndroidInjector<ReviewAppFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<ReviewAppFragment> {}
    interface Factory extends Builder {}
    interface ReviewAppSubcomponentBuilder extends Builder {}
}
