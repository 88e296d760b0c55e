package visits;

import app.injection.ScreenParamsModule;
import ru.brabetix.app.presentation.visits.VisitsFragment;

/**
 * Adds no members; pairs VisitsFragment with VisitsScreenParams through ScreenParamsModule.
 */
public class VisitsScreen extends ScreenParamsModule<VisitsFragment, app.visits2.VisitsScreen.VisitsScreenParams> {
}
