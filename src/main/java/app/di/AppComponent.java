package app.di;

import android.app.Application;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

import ru.brabetix.app.App;

/**
 * The application's root component. App builds it in applicationInjector and injects itself
 * through injectApplication; DaggerApplication then injects through inject.
 */
public interface AppComponent extends AndroidInjector<DaggerApplication> {

    void injectApplication(App app);

    interface AppComponentBuilder {
        AppComponentBuilder application(Application application);

        AppComponent build();
    }
}
