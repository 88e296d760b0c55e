/*
 * Declares the Dagger Android injector for PoliciesFragment; the nested Factory and
 * PoliciesFragmentSubcomponentBuilder both extend Builder, typed to that same fragment.
 */
package app.injection;

import ru.brabetix.app.presentation.policies.PoliciesFragment;

public interface PoliciesFragmentSubcomponent extends dagger.android.AndroidInjector<PoliciesFragment>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<PoliciesFragment> {}
    interface Factory extends Builder {}
    interface PoliciesFragmentSubcomponentBuilder extends Builder {}
}
