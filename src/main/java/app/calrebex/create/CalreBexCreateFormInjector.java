package app.calrebex.create;

import calrebex.CalreBexRoute;

import app.injection.ScreenParamsModule;

import ru.brabetix.app.presentation.guaranteelettercreateform.CalreBexCreateFormFragment;

/**
 * Supplies CalreBexRoute.Params to CalreBexCreateFormFragment. All behaviour comes
 * from ScreenParamsModule.
 */
public class CalreBexCreateFormInjector
        extends ScreenParamsModule<CalreBexCreateFormFragment, CalreBexRoute.Params> {
}
