/*
 * Declares a ScreenParamsModule typed with CalreBexCreateFunctionsFragment and
 * CalreBexScreen.GuaranteeParams, adding no members of its own.
 */
package app.calrebex.create2;

import app.injection.ScreenParamsModule;

import priberex.CalreBexScreen;

import ru.brabetix.app.presentation.guaranteelettercreatefunctions.CalreBexCreateFunctionsFragment;

public class CalreBexCreateFunctionsFragmentHolder extends ScreenParamsModule<CalreBexCreateFunctionsFragment, CalreBexScreen.GuaranteeParams> {
}
