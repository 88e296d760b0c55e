package app.session;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.auth2.AuthRequest;

import api.error.ApiError;

public interface SessionRepository {
    Single<Boolean> hasTokens();

    Single<ApiError> getProfile(String str);

    Completable setSessionActive(boolean z);

    default Completable resetSession(boolean z) {
        return setSessionActive(z);
    }

    Single<Boolean> isPinCodeSet();

    Single<Boolean> isPinCodeEnabled();

    Completable savePolicyStatus(long j);

    Single<Long> getPolicyStatus();

    Single<String> getDeviceId();

    Completable updateLastSeen();

    Single<Boolean> shouldReauthenticate();

    Single<Boolean> observeSessionChanges();

    Completable savePinCode(String str);

    Completable verifyPinCode(String str);

    Completable getProfileFlag(long j);

    Completable saveAccessToken(String str);

    Single<Boolean> isSessionValid();

    Completable clearPinCode();

    Completable saveToken(AuthRequest authRequest);

    Completable setPinCodeEnabled(boolean z);

    Single<Boolean> isProfileStored(long j);
}
