package app.injection;

import ru.brabetix.app.presentation.policydetails.PolicyDetailsFragment;

/**
 * Injector for PolicyDetailsFragment; its builder is typed to the same fragment.
 */
public interface PolicyDetailsFragmentSubcomponent extends injector.FragmentInjector<PolicyDetailsFragment>
{

    interface PolicyDetailsFragmentSubcomponentBuilder extends Builder<PolicyDetailsFragment> {}
}
