package push;

import dagger.android.AndroidInjector;
import ru.brabetix.core.push.google.FirebasePushService;

/**
 * Injector for FirebasePushService; its builder is typed to the same service.
 */
public interface PushServiceComponent extends AndroidInjector<FirebasePushService> {

    interface Factory extends AndroidInjector.Factory<FirebasePushService> {}
    interface PushServiceComponentBuilder extends Factory {}
}
