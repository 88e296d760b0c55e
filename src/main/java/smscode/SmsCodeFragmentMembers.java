/*
 * Binds ScreenParamsModule to SmsCodeFragment and SmsCodeScreen.SmsCodeParams, declaring no
 * members of its own.
 */
package smscode;

import app.injection.ScreenParamsModule;
import ru.brabetix.app.presentation.smscode.SmsCodeFragment;
import smscode3.SmsCodeScreen;

public class SmsCodeFragmentMembers extends ScreenParamsModule<SmsCodeFragment, SmsCodeScreen.SmsCodeParams> {

}
