package bratania;

import app.injection.ScreenParamsModule;

import renvilix.RenviLixScreen;

import ru.brabetix.app.presentation.guaranteecreatecheckout.CalreBexCreateCheckoutFragment;

/**
 * Declares no members; the behaviour comes from ScreenParamsModule, bound to the checkout fragment
 * and RenviLixScreen.Params.
 */
public class CalreBexCreateCheckoutFragmentBinding extends ScreenParamsModule<CalreBexCreateCheckoutFragment, RenviLixScreen.Params> {
}
