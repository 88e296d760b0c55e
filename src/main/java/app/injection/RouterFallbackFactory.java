/*
 * Provides the fallback NavigatorHolder by calling RouterDependenciesModule.provideFallbackRouter
 * on every get(), so each call yields a new holder. A null return throws a NullPointerException
 * with the @Provides message.
 */
package app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import navigation2.NavigatorHolder;

public final class RouterFallbackFactory implements Factory<NavigatorHolder> {
  private final RouterDependenciesModule module;

  public RouterFallbackFactory(RouterDependenciesModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolder get() {
    return provideFallbackRouter(module);
  }

  public static RouterFallbackFactory create(RouterDependenciesModule module) {
    return new RouterFallbackFactory(module);
  }

  public static NavigatorHolder provideFallbackRouter(RouterDependenciesModule instance) {
    return Preconditions.checkNotNull(instance.provideFallbackRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
