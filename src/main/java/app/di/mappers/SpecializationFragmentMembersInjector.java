/*
 * Binds SpecializationFragment to its SpecializationScreen.SpecializationParams type through
 * ScreenParamsModule, adding no members of its own.
 */
package app.di.mappers;

import app.injection.ScreenParamsModule;
import ru.brabetix.app.presentation.specialization.SpecializationFragment;
import specialization.SpecializationScreen;

public class SpecializationFragmentMembersInjector extends ScreenParamsModule<SpecializationFragment, SpecializationScreen.SpecializationParams> {

}
