package app.injection;

import ru.brabetix.app.presentation.createcode.inputcode.CreateCodeFragment;

/**
 * Injector for CreateCodeFragment; its builder is typed to the same fragment.
 */
public interface CreateCodeFragmentSubcomponent extends dagger.android.AndroidInjector<CreateCodeFragment>
{

    interface CreateCodeFragmentSubcomponentBuilder extends Factory<CreateCodeFragment> {}
}
