/*
 * Declares a ScreenParamsModule typed with RecoveryFragment and
 * RecoveryScreen.RecoveryScreenParams, with no members.
 */
package app.recovery.ui;

import app.injection.ScreenParamsModule;

import app.recovery.RecoveryScreen;

import ru.brabetix.app.presentation.recovery.RecoveryFragment;

public class RecoveryFragmentHolder extends ScreenParamsModule<RecoveryFragment, RecoveryScreen.RecoveryScreenParams> {
}
