package app.injection;

import ru.brabetix.app.presentation.web.WebViewFragment;

/**
 * Injector for WebViewFragment; its builder is typed to the same fragment.
 */
public interface WebViewFragmentSubcomponent extends dagger.android.AndroidInjector<WebViewFragment>
{

    interface WebViewFragmentSubcomponentBuilder extends Factory<WebViewFragment> {}
}
