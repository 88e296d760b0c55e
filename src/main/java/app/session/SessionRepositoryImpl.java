/*
 * Implements the session contract on three backing parts. AuthRepository handles login, logout,
 * push-token and password-reset calls; SyncSource loads the profile after login; SettingsStore
 * keeps tokens, the PIN, flags, policy status and the last-seen time under fixed keys. Local reads
 * and writes are wrapped in fromCallable or fromAction, so they run on each subscription rather
 * than when the method is called. Login paths chain steps with andThen: the auth call, then a
 * push-token refresh only when both stored tokens are non-empty, then (for saveToken) the profile
 * load. Any failure stops the chain.
 */
package app.session;

import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import app.auth2.AuthRepository;
import app.auth2.AuthRequest;
import app.auth2.ForgotPasswordRequest;

import android.util.Base64;

import app.encoding.TextEncoder;

import app.keys.SyncSource;

import app.security.hmac.HmacSigner;

import app.security.prefs.SettingsStore;

import api.error.ApiError;

public final class SessionRepositoryImpl implements SessionRepository {
    private static final String ACCESS_TOKEN_KEY = "ACCESS_TOKEN";
    private static final String ID_PROFILE = "ID_PROFILE";
    /**
     * Age in milliseconds past which the last-seen time counts as stale; exactly 60000 ms is still
     * fresh because the test is strictly greater.
     */
    private static final long LAST_SEEN_THRESHOLD_MS = 60000;
    private static final String LAST_SEEN_KEY = "LAST_SEEN";
    private static final String PIN_CODE_ENABLED_KEY = "PIN_CODE_ENABLED";
    private static final String PIN_CODE_KEY = "PIN_CODE";
    private static final String REFRESH_TOKEN_KEY = "REFRESH_TOKEN";
    private static final String USER_POLICY_STATUS_KEY = "USER_POLICY_STATUS";
    private final AuthRepository storage;
    private final SyncSource profileSource;
    private final SettingsStore preferences;
    private final TextEncoder tokenSource;

    public SessionRepositoryImpl(AuthRepository authRepository, SyncSource syncSource, SettingsStore settingsStore, TextEncoder textEncoder) {
        this.storage = authRepository;
        this.profileSource = syncSource;
        this.preferences = settingsStore;
        this.tokenSource = textEncoder;
    }

    @Override
    public Single<Boolean> isProfileStored(long profileId) {
        // Reads the flag stored under ID_PROFILE followed by the id, e.g. key ID_PROFILE42 for id
        // 42; an absent key yields false.
        return Single.fromCallable(() -> {
            return readProfileFlag(profileId);
        });
    }

    @Override
    public Completable saveAccessToken(String token) {
        // Saves the token, then refreshes the push token only if both session tokens exist; a
        // failed save skips the refresh.
        return storage.savePushToken(token).andThen(resolveLoginStep());
    }

    @Override
    public Single<String> getDeviceId() {
        return storage.observePushToken();
    }

    @Override
    public Completable savePinCode(String pinCode) {
        return Completable.fromAction(() -> {
            storePinCode(pinCode);
        });
    }

    @Override
    public Single<Boolean> hasTokens() {
        return Single.fromCallable(() -> {
            return hasStoredTokens();
        });
    }

    @Override
    public Completable setPinCodeEnabled(boolean enabled) {
        // fromCallable discards the putBoolean result; only a thrown exception becomes an error.
        return Completable.fromCallable(() -> {
            return storePinEnabled(enabled);
        });
    }

    @Override
    public Completable clearPinCode() {
        return Completable.fromAction(() -> {
            removePinCode();
        });
    }

    @Override
    public Completable verifyPinCode(String pinCode) {
        // Completes when the stored PIN matches and errors with IllegalArgumentException
        // otherwise; a null pinCode fails with NullPointerException inside the callable.
        return Completable.fromCallable(() -> {
            return checkPinCode(pinCode);
        });
    }

    @Override
    public Completable setSessionActive(boolean active) {
        return storage.logout(active);
    }

    @Override
    public Single<Boolean> observeSessionChanges() {
        return storage.observeRegistered();
    }

    @Override
    public Completable saveToken(AuthRequest authRequest) {
        // Replaces passCrypt with its transformed form before login, then refreshes the push token
        // if tokens are stored, then loads the profile; each step starts only after the previous
        // one completes.
        return storage.login(authRequest.toBuilder().setPassCrypt(decryptString(authRequest.getPassCrypt())).build()).andThen(resolveLoginStep()).andThen(profileSource.load());
    }

    @Override
    public Single<Boolean> isSessionValid() {
        // Emits false when not logged in; when logged in it first calls logout with false and
        // emits true once that completes.
        return storage.observeLoggedIn().flatMap(z -> {
            return refreshIfNeeded(z);
        });
    }

    @Override
    public Single<Boolean> shouldReauthenticate() {
        // True only when tokens and a PIN are stored and the last-seen time is more than a minute
        // old.
        return isPinCodeSet().map(z -> {
            return needsReauth(z);
        });
    }

    @Override
    public Single<Long> getPolicyStatus() {
        return Single.fromCallable(() -> {
            return readPolicyStatus();
        });
    }

    @Override
    public Single<ApiError> getProfile(String phone) {
        // Sends a ForgotPasswordRequest carrying only the phone and passes through the ApiError
        // result from the auth repository.
        return storage.resetPassword(ForgotPasswordRequest.create().setPhone(phone).build());
    }

    @Override
    public Completable updateLastSeen() {
        return Completable.fromCallable(() -> {
            return touchLastSeen();
        });
    }

    @Override
    public Completable savePolicyStatus(long policyStatus) {
        return Completable.fromCallable(() -> {
            return storePolicyStatus(policyStatus);
        });
    }

    @Override
    public Single<Boolean> isPinCodeEnabled() {
        return Single.fromCallable(() -> {
            return readPinCodeEnabled();
        });
    }

    @Override
    public Single<Boolean> isPinCodeSet() {
        return hasTokens().map(z -> {
            return hasPinSet(z);
        });
    }

    @Override
    public Completable getProfileFlag(long id) {
        return Completable.fromCallable(() -> {
            // Writes true under the ID_PROFILE key for this id, so a later isProfileStored with
            // the same id emits true.
            return readProfileFlagOrTrue(id);
        });
    }

    private Completable resolveLoginStep() {
        return hasTokens().flatMapCompletable(z -> {
            return loadProfileIfNeeded(z);
        });
    }

    private boolean isSessionStale() {
        // Example: last seen at 1,000,000 and now 1,060,001 gives 60,001 > 60,000, so the session
        // is stale; at now 1,060,000 it is not.
        return System.currentTimeMillis() - preferences.getLong(LAST_SEEN_KEY) > LAST_SEEN_THRESHOLD_MS;
    }

    private String decryptString(String str) {
        // Encrypts str with AES/CBC/PKCS5 padding and a 256-bit key size using two fixed string
        // arguments. It then Base64-decodes the returned text with default flags and hex-encodes
        // the raw bytes.
        return HmacSigner.toHex(Base64.decode(tokenSource.encrypt(str, ru.bullyboo.encoder.methods.AES.Method.AES_CBC_PKCS5PADDING, "SECRET_PLACEHOLDER_1", "SECRET_PLACEHOLDER_2", ru.bullyboo.encoder.methods.AES.Key.SIZE_256), 0));
    }

    private Long readPolicyStatus() throws Exception {
        return preferences.getLong(USER_POLICY_STATUS_KEY);
    }

    private Boolean readProfileFlag(long profileId) throws Exception {
        return preferences.getBoolean(ID_PROFILE + String.valueOf(profileId), false);
    }

    private Object touchLastSeen() throws Exception {
        return preferences.putLong(LAST_SEEN_KEY, System.currentTimeMillis());
    }

    private Boolean hasStoredTokens() throws Exception {
        // Both tokens must be non-empty; TextUtils.isEmpty treats null and empty strings alike, so
        // either counts as absent.
        return !TextUtils.isEmpty(preferences.getString(ACCESS_TOKEN_KEY)) && !TextUtils.isEmpty(preferences.getString(REFRESH_TOKEN_KEY));
    }

    private Boolean needsReauth(Boolean bool) throws Exception {
        return bool && isSessionStale();
    }

    private Boolean readPinCodeEnabled() throws Exception {
        // An unset flag reads as true, so the PIN counts as enabled until explicitly turned off.
        return preferences.getBoolean(PIN_CODE_ENABLED_KEY, true);
    }

    private Boolean hasPinSet(Boolean bool) throws Exception {
        // A PIN counts only when tokens are stored too; with no tokens the short-circuit means the
        // PIN key is not even read.
        return bool && !TextUtils.isEmpty(preferences.getString(PIN_CODE_KEY));
    }

    private void removePinCode() throws Exception {
        preferences.remove(PIN_CODE_KEY);
    }

    private SingleSource<Boolean> refreshIfNeeded(Boolean bool) throws Exception {
        return bool ? setSessionActive(false).toSingle(() -> {
            return true;
        }) : Single.just(bool);
    }

    private Object readProfileFlagOrTrue(long profileId) throws Exception {
        return preferences.putBoolean(ID_PROFILE + String.valueOf(profileId), true);
    }

    private void storePinCode(String pinCode) throws Exception {
        preferences.putString2(PIN_CODE_KEY, pinCode);
    }

    private Object storePinEnabled(boolean enabled) throws Exception {
        return preferences.putBoolean(PIN_CODE_ENABLED_KEY, enabled);
    }

    private Object storePolicyStatus(long id) throws Exception {
        return preferences.putLong(USER_POLICY_STATUS_KEY, id);
    }

    private CompletableSource loadProfileIfNeeded(Boolean bool) throws Exception {
        if (bool.booleanValue()) {
            return storage.refreshPushToken();
        }
        return Completable.complete();
    }

    private Object checkPinCode(String pinCode) throws Exception {
        // Exact, case-sensitive comparison. The returned Completable.complete() is ignored by
        // fromCallable, so success is simply the absence of an exception.
        if (!pinCode.equals(preferences.getString(PIN_CODE_KEY))) {
            throw new IllegalArgumentException("Wrong code");
        }
        return Completable.complete();
    }
}
