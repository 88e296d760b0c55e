package app.injection;

import ru.brabetix.app.presentation.more.MoreFragment;

/**
 * Injector for MoreFragment; its builder is typed to the same fragment.
 */
public interface MoreFragmentSubcomponent extends dagger.android.AndroidInjector<MoreFragment>
{

    interface MoreFragmentSubcomponentBuilder extends Factory<MoreFragment> {}
}
