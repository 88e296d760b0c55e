package app.bratatia2;

import app.bratatia.BrataTiaRoute;
import app.injection.ScreenParamsModule;

import ru.brabetix.app.presentation.bratatia.BrataTiaFragment;

/**
 * Declares no members; the behaviour comes from ScreenParamsModule, bound to BrataTiaFragment and
 * its BrataTiaArgs.
 */
public class BrataTiaFragmentMembersInjector extends ScreenParamsModule<BrataTiaFragment, BrataTiaRoute.BrataTiaArgs> {
}
