package app.torsazo;

import app.injection.FragmentRouterModule;

import ru.brabetix.app.presentation.guaranteeletteraddfiledialog.CalreBexAddFileFragment;

/**
 * Router wiring for CalreBexAddFileFragment. It adds nothing to FragmentRouterModule.
 */
public final class CalreBexAddFileFragmentModule extends FragmentRouterModule<CalreBexAddFileFragment> {
}
