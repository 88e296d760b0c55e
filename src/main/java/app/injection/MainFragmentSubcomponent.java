package app.injection;

import ru.brabetix.app.presentation.main.MainFragment;

/**
 * Injector for MainFragment; its builder is typed to the same fragment.
 */
public interface MainFragmentSubcomponent extends dagger.android.AndroidInjector<MainFragment>
{

    interface MainFragmentSubcomponentBuilder extends Factory<MainFragment> {}
}
