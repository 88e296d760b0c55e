/*
 * Dagger factory that builds a ReceptionRepositoryImpl from three providers: a DataRepository, a
 * PolicyRepositoryApi and a ClinicRepository. The providers are stored at construction, either
 * directly or through create(), and are read only when get() runs.
 */
package app.data.guarantee;

import app.clinic.ClinicRepository;
import app.domain.model.DataRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.dto.PolicyRepositoryApi;

public final class ReceptionRepositoryFactory implements Factory<ReceptionRepositoryImpl> {
  private final Provider<DataRepository> dataSourceProvider;

  private final Provider<PolicyRepositoryApi> settingsProvider;

  private final Provider<ClinicRepository> clockProvider;

  public ReceptionRepositoryFactory(Provider<DataRepository> dataSourceProvider,
      Provider<PolicyRepositoryApi> settingsProvider, Provider<ClinicRepository> clockProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.settingsProvider = settingsProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Each call asks every provider for a value and constructs a new repository, so the factory
   * itself caches nothing; any sharing depends on what the providers return.
   */
  @Override
  public ReceptionRepositoryImpl get() {
    return new ReceptionRepositoryImpl(dataSourceProvider.get(), settingsProvider.get(), clockProvider.get());
  }

  public static ReceptionRepositoryFactory create(
      Provider<DataRepository> dataSourceProvider, Provider<PolicyRepositoryApi> settingsProvider,
      Provider<ClinicRepository> clockProvider) {
    return new ReceptionRepositoryFactory(dataSourceProvider, settingsProvider, clockProvider);
  }
}
