package app.session;

import android.text.TextUtils;

import l7.b_2;
import l7.d_2;
import l7.s_2;
import l7.w_2;

import app.auth2.AuthRepository;
import app.auth2.AuthRequest;
import app.auth2.ForgotPasswordRequest;

import app.codec.Base64Codec;

import app.encoding.TextEncoder;

import app.keys.SyncSource;

import app.security.hmac.HmacSigner;

import app.security.prefs.SettingsStore;

import api.error.ApiError;

public final class SessionRepositoryImpl implements SessionRepository {
    private static final String ACCESS_TOKEN_KEY = "ACCESS_TOKEN";
    private static final String ID_PROFILE = "ID_PROFILE";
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
    public s_2<Boolean> isProfileStored(long profileId) {
        return s_2.t(() -> {
            return readProfileFlag(profileId);
        });
    }

    @Override
    public b_2 saveAccessToken(String token) {
        return storage.savePushToken(token).c(resolveLoginStep());
    }

    @Override
    public s_2<String> getDeviceId() {
        return storage.observePushToken();
    }

    @Override
    public b_2 savePinCode(String pinCode) {
        return b_2.q(() -> {
            storePinCode(pinCode);
        });
    }

    @Override
    public s_2<Boolean> hasTokens() {
        return s_2.t(() -> {
            return hasStoredTokens();
        });
    }

    @Override
    public b_2 setPinCodeEnabled(boolean enabled) {
        return b_2.r(() -> {
            return storePinEnabled(enabled);
        });
    }

    @Override
    public b_2 clearPinCode() {
        return b_2.q(() -> {
            removePinCode();
        });
    }

    @Override
    public b_2 verifyPinCode(String str) {
        return b_2.r(() -> {
            return checkPinCode(str);
        });
    }

    @Override
    public b_2 setSessionActive(boolean active) {
        return storage.logout(active);
    }

    @Override
    public s_2<Boolean> observeSessionChanges() {
        return storage.observeRegistered();
    }

    @Override
    public b_2 saveToken(AuthRequest authRequest) {
        return storage.login(authRequest.toBuilder().b(decryptString(authRequest.getPassCrypt())).a()).c(resolveLoginStep()).c(profileSource.load());
    }

    @Override
    public s_2<Boolean> isSessionValid() {
        return storage.observeLoggedIn().p(z -> {
            return refreshIfNeeded(z);
        });
    }

    @Override
    public s_2<Boolean> shouldReauthenticate() {
        return isPinCodeSet().w(z -> {
            return needsReauth(z);
        });
    }

    @Override
    public s_2<Long> getPolicyStatus() {
        return s_2.t(() -> {
            return readPolicyStatus();
        });
    }

    @Override
    public s_2<ApiError> getProfile(String str) {
        return storage.resetPassword(ForgotPasswordRequest.create().b(str).a());
    }

    @Override
    public b_2 updateLastSeen() {
        return b_2.r(() -> {
            return touchLastSeen();
        });
    }

    @Override
    public b_2 savePolicyStatus(long policyStatus) {
        return b_2.r(() -> {
            return storePolicyStatus(policyStatus);
        });
    }

    @Override
    public s_2<Boolean> isPinCodeEnabled() {
        return s_2.t(() -> {
            return readPinCodeEnabled();
        });
    }

    @Override
    public s_2<Boolean> isPinCodeSet() {
        return hasTokens().w(z -> {
            return hasPinSet(z);
        });
    }

    @Override
    public b_2 getProfileFlag(long id) {
        return b_2.r(() -> {
            return readProfileFlagOrTrue(id);
        });
    }

    private b_2 resolveLoginStep() {
        return hasTokens().q(z -> {
            return loadProfileIfNeeded(z);
        });
    }

    private boolean isSessionStale() {
        return System.currentTimeMillis() - preferences.getLong(LAST_SEEN_KEY) > LAST_SEEN_THRESHOLD_MS;
    }

    private String decryptString(String str) {
        return HmacSigner.toHex(Base64Codec.decode(tokenSource.encrypt(str, ru.bullyboo.encoder.methods.a_2.b_2.AES_CBC_PKCS5PADDING, "SECRET_PLACEHOLDER_1", "SECRET_PLACEHOLDER_2", ru.bullyboo.encoder.methods.a_2.a_3.SIZE_256), 0));
    }

    private Long readPolicyStatus() throws Exception {
        return preferences.getLong(USER_POLICY_STATUS_KEY);
    }

    private Boolean readProfileFlag(long j) throws Exception {
        return preferences.getBoolean(ID_PROFILE + String.valueOf(j), false);
    }

    private Object touchLastSeen() throws Exception {
        return preferences.putLong(LAST_SEEN_KEY, System.currentTimeMillis());
    }

    private Boolean hasStoredTokens() throws Exception {
        return !TextUtils.isEmpty(preferences.getString(ACCESS_TOKEN_KEY)) && !TextUtils.isEmpty(preferences.getString(REFRESH_TOKEN_KEY));
    }

    private Boolean needsReauth(Boolean bool) throws Exception {
        return bool && isSessionStale();
    }

    private Boolean readPinCodeEnabled() throws Exception {
        return preferences.getBoolean(PIN_CODE_ENABLED_KEY, true);
    }

    private Boolean hasPinSet(Boolean bool) throws Exception {
        return bool && !TextUtils.isEmpty(preferences.getString(PIN_CODE_KEY));
    }

    private void removePinCode() throws Exception {
        preferences.remove(PIN_CODE_KEY);
    }

    private w_2<Boolean> refreshIfNeeded(Boolean bool) throws Exception {
        return bool ? setSessionActive(false).E(() -> {
            return true;
        }) : s_2.v(bool);
    }

    private Object readProfileFlagOrTrue(long j) throws Exception {
        return preferences.putBoolean(ID_PROFILE + String.valueOf(j), true);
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

    private d_2 loadProfileIfNeeded(Boolean bool) throws Exception {
        if (bool.booleanValue()) {
            return storage.refreshPushToken();
        }
        return b_2.g();
    }

    private Object checkPinCode(String pinCode) throws Exception {
        if (!pinCode.equals(preferences.getString(PIN_CODE_KEY))) {
            throw new IllegalArgumentException("Wrong code");
        }
        return b_2.g();
    }
}
