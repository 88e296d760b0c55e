/*
 * Ties PoliciesParams to PoliciesFragment through ScreenParamsModule and adds no members of its
 * own.
 */
package app.policies;

import ru.brabetix.app.presentation.policies.PoliciesFragment;

import app.policies3.PoliciesScreen;

import app.injection.ScreenParamsModule;

public class PoliciesFragmentSetup extends ScreenParamsModule<PoliciesFragment, PoliciesScreen.PoliciesParams> {
}
