/*
 * Supplies BonusRepositoryImpl instances to a Dagger dependency graph. The five providers are held
 * as given and queried only inside get, so each call pulls fresh values from them and constructs a
 * new repository. Whether the API, database and mappers are shared depends on how those providers
 * are scoped.
 */
package bonus2;

import app.bonus2.Bonus;
import app.mapper.Mapper;
import api.error.MobileApi;
import api.error.TokenRefreshHandler;
import dagger.internal.Factory;
import javax.inject.Provider;
import ru.brabetix.app.data.core.db.AppDb;

public final class BonusRepositoryFactory implements Factory<BonusRepositoryImpl> {
  private final Provider<MobileApi> apiProvider;

  private final Provider<AppDb> dbProvider;

  private final Provider<Mapper<Bonus, data.bonus.Bonus>> entityMapperProvider;

  private final Provider<Mapper<BonusDto, Bonus>> dtoMapperProvider;

  private final Provider<TokenRefreshHandler> converterProvider;

  public BonusRepositoryFactory(
      Provider<MobileApi> apiProvider,
      Provider<AppDb> dbProvider,
      Provider<Mapper<Bonus, data.bonus.Bonus>> entityMapperProvider,
      Provider<Mapper<BonusDto, Bonus>> dtoMapperProvider,
      Provider<TokenRefreshHandler> converterProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.entityMapperProvider = entityMapperProvider;
    this.dtoMapperProvider = dtoMapperProvider;
    this.converterProvider = converterProvider;
  }

  /**
   * Static wrapper over the constructor, so callers do not need to use new.
   */
  public static BonusRepositoryFactory create(
      Provider<MobileApi> apiProvider,
      Provider<AppDb> dbProvider,
      Provider<Mapper<Bonus, data.bonus.Bonus>> entityMapperProvider,
      Provider<Mapper<BonusDto, Bonus>> dtoMapperProvider,
      Provider<TokenRefreshHandler> converterProvider) {
    return new BonusRepositoryFactory(apiProvider, dbProvider, entityMapperProvider, dtoMapperProvider, converterProvider);
  }

  @Override
  public BonusRepositoryImpl get() {
    // Arguments are passed in constructor order: API, database, entity-to-model mapper,
    // DTO-to-entity mapper, then the TokenRefreshHandler held in converterProvider.
    return new BonusRepositoryImpl(
        apiProvider.get(), dbProvider.get(), entityMapperProvider.get(), dtoMapperProvider.get(), converterProvider.get());
  }
}
