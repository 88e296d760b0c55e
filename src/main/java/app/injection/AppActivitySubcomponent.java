package app.injection;

import dagger.android.AndroidInjector;
import ru.brabetix.app.presentation.activity.AppActivity;

/**
 * Injects AppActivity members; the nested factory receives the activity instance.
 */
public interface AppActivitySubcomponent extends AndroidInjector<AppActivity> {
    interface AppActivitySubcomponentBuilder extends AndroidInjector.Factory<AppActivity> {}
}
