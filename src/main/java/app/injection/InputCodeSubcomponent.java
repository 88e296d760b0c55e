package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.inputcode.InputCodeFragment;

/**
 * Injects InputCodeFragment members; the nested factory receives the fragment instance.
 */
public interface InputCodeSubcomponent extends AndroidInjector<InputCodeFragment> {
    interface InputCodeSubcomponentBuilder extends AndroidInjector.Factory<InputCodeFragment>{

    }
}
