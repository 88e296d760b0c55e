/*
 * Provides the NavigatorHolderStore by calling RouterDependenciesModule.provideRouterHolder on
 * every get(), so each call yields a new store. A null return throws a NullPointerException with
 * the @Provides message.
 */
package app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import navigation2.NavigatorHolderStore;

public final class RouterHolderFactory implements Factory<NavigatorHolderStore> {
  private final RouterDependenciesModule module;

  public RouterHolderFactory(RouterDependenciesModule module) {
    this.module = module;
  }

  @Override
  public NavigatorHolderStore get() {
    return provideRouterHolder(module);
  }

  public static RouterHolderFactory create(RouterDependenciesModule module) {
    return new RouterHolderFactory(module);
  }

  public static NavigatorHolderStore provideRouterHolder(RouterDependenciesModule instance) {
    return Preconditions.checkNotNull(instance.provideRouterHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
