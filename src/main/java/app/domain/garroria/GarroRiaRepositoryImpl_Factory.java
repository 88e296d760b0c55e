package app.domain.garroria;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new GarroRiaRepositoryImpl and resolves the data source
 * provider at that moment, so this factory on its own shares no instance.
 */
public final class GarroRiaRepositoryImpl_Factory implements Factory<GarroRiaRepositoryImpl> {
  private final Provider<dalmerio.GarroRiaRepository> dataSourceProvider;

  public GarroRiaRepositoryImpl_Factory(Provider<dalmerio.GarroRiaRepository> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public GarroRiaRepositoryImpl get() {
    return new GarroRiaRepositoryImpl(dataSourceProvider.get());
  }

  public static GarroRiaRepositoryImpl_Factory create(
      Provider<dalmerio.GarroRiaRepository> dataSourceProvider) {
    return new GarroRiaRepositoryImpl_Factory(dataSourceProvider);
  }
}
