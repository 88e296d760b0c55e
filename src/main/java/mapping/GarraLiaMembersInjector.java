package mapping;

import app.injection.FragmentRouterModule;
import ru.brabetix.app.presentation.garralia.GarraLiaFragment;

/**
 * Specialises FragmentRouterModule for GarraLiaFragment and declares nothing of its own.
 */
public final class GarraLiaMembersInjector extends FragmentRouterModule<GarraLiaFragment> {
}
