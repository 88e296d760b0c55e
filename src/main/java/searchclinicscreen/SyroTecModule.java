package searchclinicscreen;

import app.injection.FragmentRouterModule;

import ru.brabetix.app.presentation.syrotec.SyroTecFragment;

/**
 * Adds nothing to FragmentRouterModule; it only fixes the type argument to SyroTecFragment.
 */
public final class SyroTecModule extends FragmentRouterModule<SyroTecFragment> {
}
