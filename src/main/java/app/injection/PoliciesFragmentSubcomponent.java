package app.injection;

import ru.brabetix.app.presentation.policies.PoliciesFragment;

/**
 * Injector for PoliciesFragment; its builder is typed to the same fragment.
 */
public interface PoliciesFragmentSubcomponent extends injector.FragmentInjector<PoliciesFragment>
{

    interface PoliciesFragmentSubcomponentBuilder extends Builder<PoliciesFragment> {}
}
