/*
 * Implements the authentication repository by chaining RxJava streams over the remote API, a
 * key-value settings store and the local database. Login first fetches and stores the push token,
 * then requests tokens, wipes preferences and database through loadLocalState, and only after that
 * writes the new access and refresh tokens, so they outlive the wipe. Logout runs the same wipe,
 * optionally after a server call whose errors are logged and dropped, then calls
 * userPolicy.cancelNotifications and saves the push token again. clearPreferences never removes
 * "FCM_TOKEN", so the push token persists through both flows.
 */
package app.auth2;

import api.error.ApiError;
import api.error.ApiError2;
import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import app.mapper.Mapper;
import app.resources2.ResourceProvider;
import app.security.prefs.SettingsStore;
import app.session.Token;

import logging.AppLogger;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import push.PushTokenProvider;

import ru.brabetix.app.data.core.db.AppDb;

import schedulers.SchedulerProvider;

public final class AuthRepositoryImpl implements AuthRepository {

  private final TokenRefreshHandler     api;
  private final MobileApi               authApi;
  private final AppDb                   db;
  /**
   * Converts the TokenDto returned by the token request into the Token whose two values
   * storeTokens writes.
   */
  private final Mapper<TokenDto, Token> tokenStore;
  private final SettingsStore           prefs;
  private final PushTokenProvider pushTokenProvider;
  private final ResourceProvider           userPolicy;
  private final SchedulerProvider scheduler;

  public AuthRepositoryImpl(
      TokenRefreshHandler api,
      MobileApi authApi,
      AppDb db,
      Mapper<TokenDto, Token> tokenStore,
      SettingsStore prefs,
      PushTokenProvider pushTokenProvider,
      ResourceProvider userPolicy, SchedulerProvider scheduler) {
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
  public Single<Boolean> observeLoggedIn() {
    // Calls deleteLogin through handleSingle with ApiError.class and emits the isFailed flag of
    // the resulting object.
    return api.handleSingle(authApi.deleteLogin(), ApiError.class)
              .map(ApiError2::isFailed);
  }

  @Override
  public Completable login(AuthRequest request) {
    // Order matters: saveUserTokens removes ACCESS_TOKEN and REFRESH_TOKEN along with the rest of
    // the preferences before handleTokens writes the new pair, so swapping these steps would erase
    // the fresh tokens. A failure in refreshTokens ends the chain before the token request is
    // sent.
    return refreshTokens().andThen(api.handleSingle(authApi
                                .requestAuthToken(request), TokenDto.class))
                          .map(tokenStore::map)
                          .flatMap(token -> saveUserTokens(token))
                          .flatMapCompletable(token -> handleTokens(token)
    );
  }

  @Override
  public Single<Boolean> observeRegistered() {
    return Single.fromCallable(userPolicy::areNotificationsEnabled);
  }

  // Optionally notifies the server, then wipes local data and stores the push token again.
  @Override
  public Completable logout(boolean sendRequest) {
    // Without sendRequest only the local wipe runs; with it, logoutRemote turns its own errors
    // into completion, so the wipe still runs when the server call fails.
    Completable logoutStream = sendRequest ? logoutRemote().andThen(loadLocalState()) : loadLocalState();
    return logoutStream.andThen(clearLocalState()).andThen(refreshTokens());
  }

  @Override
  public Single<String> observePushToken() {
    return Single.fromCallable(() -> readPushToken());
  }

  @Override
  public Completable refreshPushToken() {
    // An empty stored token completes without any network call; otherwise the token is sent
    // together with the provider's store name.
    return Single.fromCallable(() -> readFcmToken()).flatMapCompletable(token -> registerPushToken(token));
  }

  @Override
  public Single<ApiError> resetPassword(ForgotPasswordRequest request) {
    return api.handleSingle(authApi.forgotPassword(request), ApiError.class);
  }

  @Override
  public Completable savePushToken(String token) {
    // The write runs on the background scheduler, not on the subscriber's thread.
    return Completable.fromAction(() -> writePushToken(token)).subscribeOn(scheduler.background());
  }

  private void writePushToken(String token) throws Exception {
    prefs.putString2("FCM_TOKEN", token);
  }

  private String readPushToken() throws Exception {
    return prefs.getString("FCM_TOKEN");
  }

  private void resetSession() throws Exception {
    // The tokens go first: the screens that refresh on the database wipe read them.
    clearPreferences();
    clearDatabase();
  }

  private CompletableSource handleTokens(Token token) throws Exception {
    return Completable.fromAction(() -> storeTokens(token));
  }

  private void storeTokens(Token token) throws Exception {
    prefs.putString2("ACCESS_TOKEN", token.getAccessToken());
    prefs.putString2("REFRESH_TOKEN", token.getRefreshToken());
  }

  /**
   * Runs the full local wipe, then emits the same token so the chain can go on to store it.
   */
  private SingleSource<Token> saveUserTokens(Token token) throws Exception {
    return loadLocalState().toSingleDefault(token);
  }

  private Completable clearLocalState() {
    // Errors from cancelling notifications are dropped so that logout still reaches refreshTokens.
    return Completable.fromAction(userPolicy::cancelNotifications).onErrorComplete();
  }

  /**
   * FCM_TOKEN is not among the six removed keys.
   */
  private void clearPreferences() {
    prefs.remove("PIN_CODE_ENABLED");
    prefs.remove("ACCESS_TOKEN");
    prefs.remove("REFRESH_TOKEN");
    prefs.remove("PIN_CODE");
    prefs.remove("AGREEMENT_VERSION");
    prefs.remove("USER_POLICY_STATUS");
  }

  private Completable loadLocalState() {
    // This runs resetSession, preferences first and then database, built with the background
    // scheduler.
    return Completable.fromAction(() -> resetSession()).subscribeOn(scheduler.background());
  }

  private void clearDatabase() {
    db.clearAllTables();
  }

  // Fetches the current push token and stores it locally.
  private Completable refreshTokens() {
    return pushTokenProvider.fetchToken().flatMapCompletable(this::savePushToken);
  }

  private Completable logoutRemote() {
    // The response object is discarded; any error is logged and then turned into completion.
    return api.handleSingle(authApi.logout(), ApiError.class).doOnError(AppLogger::logError).ignoreElement().onErrorComplete();
  }

  private CompletableSource registerPushToken(String token) throws Exception {
    return token.isEmpty()
        ? Completable.complete()
        : api.handleSingle(
                authApi.sendInstallToken(InstallPushTokenRequest.create(pushTokenProvider.getStoreName(), token)), ApiError.class)
            .ignoreElement();
  }

  private String readFcmToken() throws Exception {
    // Reads the same key that readPushToken reads and writePushToken writes.
    return prefs.getString("FCM_TOKEN");
  }
}
