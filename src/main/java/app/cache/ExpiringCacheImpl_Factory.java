/*
 * Dagger factory that creates a fresh ExpiringCacheImpl on each get, with the ValueStore fetched
 * from its provider at that call.
 */
package app.cache;

import app.data.store.ValueStore;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExpiringCacheImpl_Factory implements Factory<ExpiringCacheImpl> {
  private final Provider<ValueStore> store2Provider;

  public ExpiringCacheImpl_Factory(Provider<ValueStore> store2Provider) {
    this.store2Provider = store2Provider;
  }

  @Override
  public ExpiringCacheImpl get() {
    return new ExpiringCacheImpl(store2Provider.get());
  }

  public static ExpiringCacheImpl_Factory create(Provider<ValueStore> store2Provider) {
    return new ExpiringCacheImpl_Factory(store2Provider);
  }
}
