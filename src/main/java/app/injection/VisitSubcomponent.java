/*
 * Members injector for VisitFragment; Factory and VisitSubcomponentBuilder both extend Builder,
 * the AndroidInjector.Factory for that fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.visit.VisitFragment;

public interface VisitSubcomponent extends AndroidInjector<VisitFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<VisitFragment> {}
    interface Factory extends Builder {}
    interface VisitSubcomponentBuilder extends Builder {}
}
