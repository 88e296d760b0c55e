package app.injection;

import ru.brabetix.app.presentation.main.MainFragment;

/**
 * Injector for MainFragment; its builder is typed to the same fragment.
 */
public interface MainFragmentSubcomponent extends injector.FragmentInjector<MainFragment>
{

    interface MainFragmentSubcomponentBuilder extends Builder<MainFragment> {}
}
