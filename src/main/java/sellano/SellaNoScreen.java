package sellano;

import ru.brabetix.app.presentation.sellano.SellaNoFragment;

import app.injection.FragmentRouterModule;

/**
 * Guarantee letters screen. Contains {@link SellaNoFragment}.
 */
public class SellaNoScreen extends FragmentRouterModule<SellaNoFragment> {
}
