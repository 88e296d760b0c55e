/*
 * Builds a ScreenNavigator for a fragment of type F. Each get() pulls the fragment and the
 * fallback NavigatorHolder from their providers and passes them to the module's provideRouter.
 * FragmentRouterModule.provideRouter returns the parent fragment's navigator when that parent is a
 * NavigatorHost, and otherwise the holder's navigator.
 */
package app.injection;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import javax.inject.Provider;

public final class FragmentRouterFactory<F extends Fragment> implements Factory<ScreenNavigator> {
  private final FragmentRouterModule<F> module;

  private final Provider<F> fragmentProvider;

  private final Provider<NavigatorHolder> routerProvider;

  public FragmentRouterFactory(FragmentRouterModule<F> module, Provider<F> fragmentProvider,
      Provider<NavigatorHolder> routerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ScreenNavigator get() {
    // Both providers are queried on every call, so each get() resolves the fragment and the holder
    // again rather than reusing earlier ones.
    return provideRouter(module, fragmentProvider.get(), routerProvider.get());
  }

  public static <F extends Fragment> FragmentRouterFactory<F> create(
      FragmentRouterModule<F> module, Provider<F> fragmentProvider,
      Provider<NavigatorHolder> routerProvider) {
    return new FragmentRouterFactory<F>(module, fragmentProvider, routerProvider);
  }

  public static <F extends Fragment> ScreenNavigator provideRouter(FragmentRouterModule<F> instance,
      F fragment, NavigatorHolder fallbackRouter) {
    // A null navigator from the module throws a NullPointerException here instead of reaching the
    // fragment.
    return Preconditions.checkNotNull(instance.provideRouter(fragment, fallbackRouter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
