package app.injection;

import ru.brabetix.app.presentation.calnelin.CalneLinFragment;

/**
 * Injector for CalneLinFragment; its builder is typed to the same fragment.
 */
public interface CalneLinFragmentSubcomponent extends dagger.android.AndroidInjector<CalneLinFragment>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<CalneLinFragment> {}
    interface Factory extends Builder {}
    interface CalneLinFragmentSubcomponentBuilder extends Builder {}
}
