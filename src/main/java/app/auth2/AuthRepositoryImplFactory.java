/*
 * Dagger factory that builds AuthRepositoryImpl from eight javax.inject providers. The providers
 * are held unresolved until get(), which pulls every dependency at that moment and passes them to
 * the constructor in its parameter order. The static create method only wraps the same providers
 * in a new factory.
 */
package app.auth2;

import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import app.mapper.Mapper;
import app.resources2.ResourceProvider;
import app.security.prefs.SettingsStore;
import app.session.Token;

import push.PushTokenProvider;

import ru.brabetix.app.data.core.db.AppDb;

import schedulers.SchedulerProvider;

public final class AuthRepositoryImplFactory implements dagger.internal.Factory<AuthRepositoryImpl> {
  /**
   * The providers are stored rather than their values, so what each get() call receives depends on
   * how each provider was bound.
   */
  private final javax.inject.Provider<TokenRefreshHandler> api;
  private final javax.inject.Provider<MobileApi>               authApi;
  private final javax.inject.Provider<AppDb>                   db;
  private final javax.inject.Provider<Mapper<TokenDto, Token>> tokenStore;
  private final javax.inject.Provider<SettingsStore>           prefs;
  private final javax.inject.Provider<PushTokenProvider> pushTokenProvider;
  private final javax.inject.Provider<ResourceProvider>           userPolicy;
  private final javax.inject.Provider<SchedulerProvider> scheduler;

  /**
   * Only stores the providers; no dependency is created until get() is called.
   */
  public AuthRepositoryImplFactory(
      javax.inject.Provider<TokenRefreshHandler> api,
      javax.inject.Provider<MobileApi> authApi,
      javax.inject.Provider<AppDb> db,
      javax.inject.Provider<Mapper<TokenDto, Token>> tokenStore,
      javax.inject.Provider<SettingsStore> prefs,
      javax.inject.Provider<PushTokenProvider> pushTokenProvider,
      javax.inject.Provider<ResourceProvider> userPolicy,
      javax.inject.Provider<SchedulerProvider> scheduler) {
    this.api = api;
    this.authApi = authApi;
    this.db = db;
    this.tokenStore = tokenStore;
    this.prefs = prefs;
    this.pushTokenProvider = pushTokenProvider;
    this.userPolicy = userPolicy;
    this.scheduler = scheduler;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Every call builds a new repository; no instance is cached here.
    return new AuthRepositoryImpl(
        api.get(),
        authApi.get(),
        db.get(),
        tokenStore.get(),
        prefs.get(),
        pushTokenProvider.get(),
        userPolicy.get(),
        scheduler.get());
  }

  public static AuthRepositoryImplFactory create(
      javax.inject.Provider<TokenRefreshHandler> api,
      javax.inject.Provider<MobileApi> authApi,
      javax.inject.Provider<AppDb> db,
      javax.inject.Provider<Mapper<TokenDto, Token>> tokenStore,
      javax.inject.Provider<SettingsStore> prefs,
      javax.inject.Provider<PushTokenProvider> pushTokenProvider,
      javax.inject.Provider<ResourceProvider> userPolicy,
      javax.inject.Provider<SchedulerProvider> scheduler) {
    // Equivalent to calling the constructor, taking the providers in the same order.
    return new AuthRepositoryImplFactory(
        api, authApi, db, tokenStore, prefs, pushTokenProvider, userPolicy, scheduler);
  }
}
