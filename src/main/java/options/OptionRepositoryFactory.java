/*
 * Dagger factory for OptionRepositoryImpl. It keeps one provider per constructor dependency, and
 * on each get() it pulls a value from every provider and builds a new repository from them. The
 * providers' own scoping decides whether those dependencies are shared, but the repository itself
 * is a fresh object on every get().
 */
package options;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import app.mapper.Mapper;
import app.options.Option;
import app.security.prefs.SettingsStore;

import ru.brabetix.app.data.core.db.AppDb;

public final class OptionRepositoryFactory implements dagger.internal.Factory<OptionRepositoryImpl> {
  private final javax.inject.Provider<MobileApi> apiProvider;

  private final javax.inject.Provider<AppDb> databaseProvider;

  /**
   * Supplies the TokenRefreshHandler that the repository keeps as callCenterSource and uses to
   * fetch the options list.
   */
  private final javax.inject.Provider<TokenRefreshHandler> sourceProvider;

  /**
   * Converts each OptionDto from the API into the Option rows that the repository saves.
   */
  private final javax.inject.Provider<Mapper<OptionDto, Option>> optionMapperProvider;

  /**
   * Converts stored Option rows into app.remoteconfig.Option values when the repository reads an
   * option by code.
   */
  private final javax.inject.Provider<Mapper<Option, app.remoteconfig.Option>> domainMapperProvider;

  private final javax.inject.Provider<SettingsStore> preferencesProvider;

  public OptionRepositoryFactory(
      javax.inject.Provider<MobileApi> apiProvider,
      javax.inject.Provider<AppDb> databaseProvider,
      javax.inject.Provider<TokenRefreshHandler> sourceProvider,
      javax.inject.Provider<Mapper<OptionDto, Option>> optionMapperProvider,
      javax.inject.Provider<Mapper<Option, app.remoteconfig.Option>> domainMapperProvider,
      javax.inject.Provider<SettingsStore> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.databaseProvider = databaseProvider;
    this.sourceProvider = sourceProvider;
    this.optionMapperProvider = optionMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static OptionRepositoryFactory create(
      javax.inject.Provider<MobileApi> apiProvider,
      javax.inject.Provider<AppDb> databaseProvider,
      javax.inject.Provider<TokenRefreshHandler> sourceProvider,
      javax.inject.Provider<Mapper<OptionDto, Option>> optionMapperProvider,
      javax.inject.Provider<Mapper<Option, app.remoteconfig.Option>> domainMapperProvider,
      javax.inject.Provider<SettingsStore> preferencesProvider) {
    return new OptionRepositoryFactory(
        apiProvider,
        databaseProvider,
        sourceProvider,
        optionMapperProvider,
        domainMapperProvider,
        preferencesProvider);
  }

  @Override
  public OptionRepositoryImpl get() {
    // Values are pulled here rather than in the constructor, so building the factory itself
    // creates no dependency.
    return new OptionRepositoryImpl(
        apiProvider.get(),
        databaseProvider.get(),
        sourceProvider.get(),
        optionMapperProvider.get(),
        domainMapperProvider.get(),
        preferencesProvider.get());
  }
}
