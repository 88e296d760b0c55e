/*
 * Binds ScreenParamsModule to BonusFragment and BonusScreen.BonusParams, adding no members of its
 * own.
 */
package mappers;

import bonus.BonusScreen;
import app.injection.ScreenParamsModule;
import ru.brabetix.app.presentation.bonus.BonusFragment;

public class BonusFragmentMembers extends ScreenParamsModule<BonusFragment, BonusScreen.BonusParams> {
}
