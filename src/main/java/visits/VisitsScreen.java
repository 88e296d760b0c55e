package visits;

import app.injection.ScreenParamsModule;
import ru.brabetix.app.presentation.visits.VisitsFragment;
import visitsparams.VisitsArgs;

/**
 * Adds no members; pairs VisitsFragment with VisitsParams through ScreenParamsModule.
 */
public class VisitsScreen extends ScreenParamsModule<VisitsFragment, VisitsArgs.VisitsParams> {
}
