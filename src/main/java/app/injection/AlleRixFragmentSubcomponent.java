package app.injection;

import ru.brabetix.app.presentation.allerix.AlleRixFragment;

/**
 * Injector for AlleRixFragment; its builder is typed to the same fragment.
 */
public interface AlleRixFragmentSubcomponent extends dagger.android.AndroidInjector<AlleRixFragment>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<AlleRixFragment> {}
    interface Factory extends Builder {}
    interface AlleRixFragmentSubcomponentBuilder extends Builder {}
}
