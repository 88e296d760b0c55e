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

/**
 * Holds one provider per dependency and builds AuthRepositoryImpl from them on demand.
 */
public final class AuthRepositoryImplFactory implements h7.c_2<AuthRepositoryImpl> {
  private final n8.a_2<TokenRefreshHandler> api;
  private final n8.a_2<MobileApi>               authApi;
  private final n8.a_2<AppDb>                   db;
  private final n8.a_2<Mapper<TokenDto, Token>> tokenStore;
  private final n8.a_2<SettingsStore>           prefs;
  private final n8.a_2<PushTokenProvider> pushTokenProvider;
  private final n8.a_2<ResourceProvider>           userPolicy;
  private final n8.a_2<SchedulerProvider> scheduler;

  /**
   * Stores the providers only; no dependency is requested until get() runs.
   */
  public AuthRepositoryImplFactory(
      n8.a_2<TokenRefreshHandler> api,
      n8.a_2<MobileApi> authApi,
      n8.a_2<AppDb> db,
      n8.a_2<Mapper<TokenDto, Token>> tokenStore,
      n8.a_2<SettingsStore> prefs,
      n8.a_2<PushTokenProvider> pushTokenProvider,
      n8.a_2<ResourceProvider> userPolicy,
      n8.a_2<SchedulerProvider> scheduler) {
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

  /**
   * Equivalent to the constructor with the same arguments.
   */
  public static AuthRepositoryImplFactory create(
      n8.a_2<TokenRefreshHandler> api,
      n8.a_2<MobileApi> authApi,
      n8.a_2<AppDb> db,
      n8.a_2<Mapper<TokenDto, Token>> tokenStore,
      n8.a_2<SettingsStore> prefs,
      n8.a_2<PushTokenProvider> pushTokenProvider,
      n8.a_2<ResourceProvider> userPolicy,
      n8.a_2<SchedulerProvider> scheduler) {
    return new AuthRepositoryImplFactory(
        api, authApi, db, tokenStore, prefs, pushTokenProvider, userPolicy, scheduler);
  }
}
