/*
 * Contract for session state: every query is returned as an RxJava Single and every change as a
 * Completable. It covers stored tokens, the PIN code and its enabled flag, policy status, the
 * last-seen time and per-profile flags.
 */
package app.session;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.auth2.AuthRequest;

import api.error.ApiError;

public interface SessionRepository {
    Single<Boolean> hasTokens();

    Single<ApiError> getProfile(String phone);

    Completable setSessionActive(boolean active);

    /**
     * The default just forwards the same flag to setSessionActive, so implementations need not
     * override it.
     */
    default Completable resetSession(boolean active) {
        return setSessionActive(active);
    }

    Single<Boolean> isPinCodeSet();

    Single<Boolean> isPinCodeEnabled();

    Completable savePolicyStatus(long policyStatus);

    Single<Long> getPolicyStatus();

    Single<String> getDeviceId();

    Completable updateLastSeen();

    Single<Boolean> shouldReauthenticate();

    Single<Boolean> observeSessionChanges();

    Completable savePinCode(String pinCode);

    Completable verifyPinCode(String pinCode);

    Completable getProfileFlag(long id);

    Completable saveAccessToken(String token);

    Single<Boolean> isSessionValid();

    Completable clearPinCode();

    Completable saveToken(AuthRequest authRequest);

    Completable setPinCodeEnabled(boolean enabled);

    Single<Boolean> isProfileStored(long profileId);
}
