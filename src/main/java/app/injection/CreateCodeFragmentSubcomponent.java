/*
 * Declares the Dagger Android injector for CreateCodeFragment; the nested Factory and
 * CreateCodeFragmentSubcomponentBuilder both extend Builder, typed to that same fragment.
 */
package app.injection;

import ru.brabetix.app.presentation.createcode.inputcode.CreateCodeFragment;

public interface CreateCodeFragmentSubcomponent extends dagger.android.AndroidInjector<CreateCodeFragment>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<CreateCodeFragment> {}
    interface Factory extends Builder {}
    interface CreateCodeFragmentSubcomponentBuilder extends Builder {}
}
