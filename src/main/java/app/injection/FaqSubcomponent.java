/*
 * Members injector for FaqFragment; Factory and FaqSubcomponentBuilder both extend Builder, the
 * AndroidInjector.Factory for that fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.faq.FaqFragment;

public interface FaqSubcomponent extends AndroidInjector<FaqFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<FaqFragment> {}
    interface Factory extends Builder {}
    interface FaqSubcomponentBuilder extends Builder {}
}
