package app.injection;

import ru.brabetix.app.presentation.visits.VisitsFragment;

/**
 * Injector for VisitsFragment; its builder is typed to the same fragment.
 */
public interface VisitsFragmentSubcomponent extends injector.FragmentInjector<VisitsFragment>
{

    interface VisitsFragmentSubcomponentBuilder extends Builder<VisitsFragment> {}
}
