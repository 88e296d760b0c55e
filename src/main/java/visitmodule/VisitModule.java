package visitmodule;

import app.injection.ScreenParamsModule;

import ru.brabetix.app.presentation.visit.VisitFragment;

import visit.VisitScreen;

/**
 * Only fixes ScreenParamsModule's type arguments; VisitFragment.newInstance stores the
 * VisitParams under "SCREEN_PARAMS".
 */
public final class VisitModule extends ScreenParamsModule<VisitFragment, VisitScreen.VisitParams> {
}
