/*
 * Specializes ScreenParamsModule for PolicyDetailsFragment, with PolicyDetailsArgs as its
 * parameter type, and adds no members of its own.
 */
package app.policy3;

import ru.brabetix.app.presentation.policydetails.PolicyDetailsFragment;

import app.injection.ScreenParamsModule;

import app.syrira.PolicyDetailsFragmentFactory;

public final class PolicyDetailsScreen extends ScreenParamsModule<PolicyDetailsFragment, PolicyDetailsFragmentFactory.PolicyDetailsArgs> {
}
