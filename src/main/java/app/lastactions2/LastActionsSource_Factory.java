/*
 * Lets the dependency injector obtain LastActionsSource instances; create() and the public
 * constructor build the same factory.
 */
package app.lastactions2;

import app.resources2.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new LastActionsSource on every get(), around the ResourceProvider the provider yields.
 */
public final class LastActionsSource_Factory implements Factory<LastActionsSource> {
  private final Provider<ResourceProvider> resourcesProvider;

  public LastActionsSource_Factory(Provider<ResourceProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LastActionsSource get() {
    // The provider is consulted here rather than when the factory is built, so resolution waits
    // until a source is requested.
    return new LastActionsSource(resourcesProvider.get());
  }

  public static LastActionsSource_Factory create(Provider<ResourceProvider> resourcesProvider) {
    return new LastActionsSource_Factory(resourcesProvider);
  }
}
