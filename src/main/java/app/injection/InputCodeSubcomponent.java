/*
 * Members injector for InputCodeFragment; Factory and InputCodeSubcomponentBuilder both extend
 * Builder, so each is AndroidInjector.Factory for that fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.inputcode.InputCodeFragment;

public interface InputCodeSubcomponent extends AndroidInjector<InputCodeFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<InputCodeFragment> {}
    interface Factory extends Builder {}
    interface InputCodeSubcomponentBuilder extends Builder {}
}
