/*
 * Members injector for SpecializationFragment; Factory and SpecializationSubcomponentBuilder both
 * extend Builder, so each is the AndroidInjector.Factory for that fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.specialization.SpecializationFragment;

public interface SpecializationSubcomponent extends AndroidInjector<SpecializationFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<SpecializationFragment> {}
    interface Factory extends Builder {}
    interface SpecializationSubcomponentBuilder extends Builder {}
}
