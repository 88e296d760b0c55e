package app.injection;

import ru.brabetix.app.presentation.web.WebViewFragment;

/**
 * Injector for WebViewFragment; its builder is typed to the same fragment.
 */
public interface WebViewFragmentSubcomponent extends injector.FragmentInjector<WebViewFragment>
{

    interface WebViewFragmentSubcomponentBuilder extends Builder<WebViewFragment> {}
}
