package app.session;

import l7.b_2;
import l7.s_2;

import app.auth2.AuthRequest;

import api.error.ApiError;

public interface SessionRepository {
    s_2<Boolean> hasTokens();

    s_2<ApiError> getProfile(String str);

    b_2 setSessionActive(boolean z);

    s_2<Boolean> isPinCodeSet();

    s_2<Boolean> isPinCodeEnabled();

    b_2 savePolicyStatus(long j);

    s_2<Long> getPolicyStatus();

    s_2<String> getDeviceId();

    b_2 updateLastSeen();

    s_2<Boolean> shouldReauthenticate();

    s_2<Boolean> observeSessionChanges();

    b_2 savePinCode(String str);

    b_2 verifyPinCode(String str);

    b_2 getProfileFlag(long j);

    b_2 saveAccessToken(String str);

    s_2<Boolean> isSessionValid();

    b_2 clearPinCode();

    b_2 saveToken(AuthRequest authRequest);

    b_2 setPinCodeEnabled(boolean z);

    s_2<Boolean> isProfileStored(long j);
}
