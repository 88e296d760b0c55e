/*
 * A ScreenParamsModule typed to WebViewFragment and WebScreen.WebParams, adding nothing else.
 */
package app.di.web;

import app.injection.ScreenParamsModule;
import web.WebScreen;

import ru.brabetix.app.presentation.web.WebViewFragment;

public class WebViewFragmentInjector extends ScreenParamsModule<WebViewFragment, WebScreen.WebParams> {
}
