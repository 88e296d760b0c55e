/*
 * Members injector for AppActivity; Factory and AppActivitySubcomponentBuilder both extend
 * Builder, so each is the AndroidInjector.Factory for AppActivity.
 */
package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.activity.AppActivity;

public interface AppActivitySubcomponent extends AndroidInjector<AppActivity> {
    interface Builder extends dagger.android.AndroidInjector.Factory<AppActivity> {}
    interface Factory extends Builder {}
    interface AppActivitySubcomponentBuilder extends Builder {}
}
