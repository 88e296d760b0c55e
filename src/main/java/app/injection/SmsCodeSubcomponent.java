/*
 * Members injector for SmsCodeFragment; Factory and SmsCodeSubcomponentBuilder both extend
 * Builder, so each is AndroidInjector.Factory for that fragment.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.smscode.SmsCodeFragment;

public interface SmsCodeSubcomponent extends AndroidInjector<SmsCodeFragment> {
    interface Builder extends dagger.android.AndroidInjector.Factory<SmsCodeFragment> {}
    interface Factory extends Builder {}
    interface SmsCodeSubcomponentBuilder extends Builder {}
}
