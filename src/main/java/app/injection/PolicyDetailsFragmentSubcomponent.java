/*
 * Declares the Dagger Android injector for PolicyDetailsFragment; the nested Factory and
 * PolicyDetailsFragmentSubcomponentBuilder both extend Builder, typed to that same fragment.
 */
package app.injection;

import ru.brabetix.app.presentation.policydetails.PolicyDetailsFragment;

public interface PolicyDetailsFragmentSubcomponent extends dagger.android.AndroidInjector<PolicyDetailsFragment>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<PolicyDetailsFragment> {}
    interface Factory extends Builder {}
    interface PolicyDetailsFragmentSubcomponentBuilder extends Builder {}
}
