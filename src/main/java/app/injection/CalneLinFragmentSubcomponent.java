package app.injection;

import ru.brabetix.app.presentation.calnelin.CalneLinFragment;

/**
 * Injector for CalneLinFragment; its builder is typed to the same fragment.
 */
public interface CalneLinFragmentSubcomponent extends dagger.android.AndroidInjector<CalneLinFragment>
{

    interface CalneLinFragmentSubcomponentBuilder extends Factory<CalneLinFragment> {}
}
