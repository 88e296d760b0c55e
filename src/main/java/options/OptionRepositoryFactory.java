package options;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import app.mapper.Mapper;
import optionentity.Option;
import app.security.prefs.SettingsStore;

import ru.brabetix.app.data.core.db.AppDb;

/**
 * Builds OptionRepositoryImpl from six providers, reading each provider afresh on every get().
 */
public final class OptionRepositoryFactory implements h7.c_2<OptionRepositoryImpl> {
  private final n8.a_2<MobileApi> apiProvider;

  private final n8.a_2<AppDb> databaseProvider;

  private final n8.a_2<TokenRefreshHandler> sourceProvider;

  private final n8.a_2<Mapper<OptionDto, Option>> optionMapperProvider;

  private final n8.a_2<Mapper<Option, remoteconfig.Option>> domainMapperProvider;

  private final n8.a_2<SettingsStore> preferencesProvider;

  public OptionRepositoryFactory(
      n8.a_2<MobileApi> apiProvider,
      n8.a_2<AppDb> databaseProvider,
      n8.a_2<TokenRefreshHandler> sourceProvider,
      n8.a_2<Mapper<OptionDto, Option>> optionMapperProvider,
      n8.a_2<Mapper<Option, remoteconfig.Option>> domainMapperProvider,
      n8.a_2<SettingsStore> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.sourceProvider = sourceProvider;
    this.optionMapperProvider = optionMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Static entry point; equivalent to calling the constructor with the same providers.
   */
  public static OptionRepositoryFactory create(
      n8.a_2<MobileApi> apiProvider,
      n8.a_2<AppDb> databaseProvider,
      n8.a_2<TokenRefreshHandler> sourceProvider,
      n8.a_2<Mapper<OptionDto, Option>> optionMapperProvider,
      n8.a_2<Mapper<Option, remoteconfig.Option>> domainMapperProvider,
      n8.a_2<SettingsStore> preferencesProvider) {
    return new OptionRepositoryFactory(
        apiProvider,
        databaseProvider,
        sourceProvider,
        optionMapperProvider,
        domainMapperProvider,
        preferencesProvider);
  }

  /**
   * Nothing is cached here: each call creates a new repository and fetches every dependency again,
   * so sharing depends on the providers themselves.
   */
  @Override
  public OptionRepositoryImpl get() {
    return new OptionRepositoryImpl(
        apiProvider.get(),
        databaseProvider.get(),
        sourceProvider.get(),
        optionMapperProvider.get(),
        domainMapperProvider.get(),
        preferencesProvider.get());
  }
}
