package app.injection;

import ru.brabetix.app.presentation.createcode.inputcode.CreateCodeFragment;

/**
 * Injector for CreateCodeFragment; its builder is typed to the same fragment.
 */
public interface CreateCodeFragmentSubcomponent extends injector.FragmentInjector<CreateCodeFragment>
{

    interface CreateCodeFragmentSubcomponentBuilder extends Builder<CreateCodeFragment> {}
}
