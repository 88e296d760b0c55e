/*
 * Declares a ScreenParamsModule typed to CalreBexCreateTypeFragment and CalreBexView, adding no
 * members.
 */
package app.ui.guarantee;

import app.injection.ScreenParamsModule;

import calrebex.CalreBexContract;

import ru.brabetix.app.presentation.guaranteelettercreatetype.CalreBexCreateTypeFragment;

public class CalreBexPresenter extends ScreenParamsModule<CalreBexCreateTypeFragment, CalreBexContract.CalreBexView> {
}
