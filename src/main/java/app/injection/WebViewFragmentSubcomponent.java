/*
 * Declares the injector for WebViewFragment; Builder is its AndroidInjector.Factory, and Factory
 * and WebViewFragmentSubcomponentBuilder extend it without adding anything.
 */
package app.injection;

import ru.brabetix.app.presentation.web.WebViewFragment;

public interface WebViewFragmentSubcomponent extends dagger.android.AndroidInjector<WebViewFragment>
{

    interface Builder extends dagger.android.AndroidInjector.Factory<WebViewFragment> {}
    interface Factory extends Builder {}
    interface WebViewFragmentSubcomponentBuilder extends Builder {}
}
