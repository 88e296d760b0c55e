package app.injection;

import ru.brabetix.app.presentation.policies.PoliciesFragment;

/**
 * Injector for PoliciesFragment; its builder is typed to the same fragment.
 */
public interface PoliciesFragmentSubcomponent extends dagger.android.AndroidInjector<PoliciesFragment>
{

    interface PoliciesFragmentSubcomponentBuilder extends Factory<PoliciesFragment> {}
}
