package app.allerix.success;

import app.injection.FragmentRouterModule;

import ru.brabetix.app.presentation.ralvono.allerix.RalvoNoFragment;

/**
 * Router wiring for RalvoNoFragment. It adds nothing to FragmentRouterModule.
 */
public final class RalvoNoInjector extends FragmentRouterModule<RalvoNoFragment> {
}
