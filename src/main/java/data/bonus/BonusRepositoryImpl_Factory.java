/*
 * Dagger factory that creates a new BonusRepositoryImpl on every get(). It asks the provider for
 * the data source at that moment, not at construction, so the provider's own scoping decides
 * whether repositories share a source.
 */
package data.bonus;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BonusRepositoryImpl_Factory implements Factory<BonusRepositoryImpl> {
  private final Provider<bonus2.BonusRepository> dataSourceProvider;

  public BonusRepositoryImpl_Factory(Provider<bonus2.BonusRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BonusRepositoryImpl get() {
    return new BonusRepositoryImpl(dataSourceProvider.get());
  }

  public static BonusRepositoryImpl_Factory create(
      Provider<bonus2.BonusRepository> dataSourceProvider) {
    return new BonusRepositoryImpl_Factory(dataSourceProvider);
  }
}
