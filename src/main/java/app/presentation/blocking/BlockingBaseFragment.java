package app.presentation.blocking;

import app.injection.ScreenParamsModule;
import app.presentation.maintab.MainTabScreen;
import ru.brabetix.app.presentation.blocking.BlockingFragment;

/**
 * Binds BlockingFragment to MainTabScreen.Params through ScreenParamsModule and adds no members of
 * its own.
 */
public class BlockingBaseFragment extends ScreenParamsModule<BlockingFragment, MainTabScreen.Params> {
}
