package confirm;

import app.security.prefs.SettingsStore;
import app.session.SessionRepository;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ru.brabetix.app.domain.policy.PolicyRepository;

/**
 * Schedulers every view model uses, and the session calls the screens make. The session calls hand
 * on to the session and policy repositories.
 */
public class ConfirmApi {

    private static final String LAST_SEEN_KEY = "LAST_SEEN";

    private final SessionRepository sessionRepository;
    private final PolicyRepository policyRepository;
    private final SettingsStore settingsStore;

    public ConfirmApi(SessionRepository sessionRepository, PolicyRepository policyRepository,
            SettingsStore settingsStore) {
        this.sessionRepository = sessionRepository;
        this.policyRepository = policyRepository;
        this.settingsStore = settingsStore;
    }

    /** Scheduler the work runs on. */
    public Scheduler a() {
        return Schedulers.io();
    }

    /** Scheduler the results arrive on. */
    public Scheduler b() {
        return AndroidSchedulers.mainThread();
    }

    /** Scheduler of the background work. */
    public Scheduler c() {
        return Schedulers.computation();
    }

    public Single<Boolean> isAuthorized() {
        return sessionRepository.hasTokens();
    }

    public Single<Boolean> observeAuthorized() {
        return sessionRepository.hasTokens();
    }

    public Single<Boolean> observeAuthState() {
        return sessionRepository.hasTokens();
    }

    /** The stored policy status: the end time of the current policy period. */
    public Single<Long> getUserId() {
        return sessionRepository.getPolicyStatus();
    }

    public Single<Long> getTransformer() {
        return sessionRepository.getPolicyStatus();
    }

    public Single<Long> loadCardId() {
        return sessionRepository.getPolicyStatus();
    }

    /** Stores the end time of the policy period as the policy status. */
    public Completable loadUntil(long endTime) {
        return sessionRepository.savePolicyStatus(endTime);
    }

    public Completable requestConfirmation(long endTime) {
        return sessionRepository.savePolicyStatus(endTime);
    }

    /** Marks the moment the app leaves the screen. */
    public Completable observeStart() {
        return sessionRepository.updateLastSeen();
    }

    /** True when the PIN is to be entered again on return. */
    public Single<Boolean> observeForeground() {
        return sessionRepository.shouldReauthenticate();
    }

    public Single<Boolean> checkSession() {
        return sessionRepository.shouldReauthenticate();
    }

    public Single<Long> getLastLogin() {
        return Single.fromCallable(() -> settingsStore.getLong(LAST_SEEN_KEY));
    }

    public Completable savePinCode(String code) {
        return sessionRepository.savePinCode(code);
    }

    public Completable setPinCodeEnabled(boolean enabled) {
        return sessionRepository.setPinCodeEnabled(enabled);
    }

    public Completable verifyPinCode(String pin) {
        return sessionRepository.verifyPinCode(pin);
    }

    public Single<Boolean> isBiometricEnabled() {
        return sessionRepository.isPinCodeEnabled();
    }

    /** Asks the server for the policies, then tells whether the user is signed in. */
    public Single<Boolean> checkBlockedPolicy() {
        return policyRepository.refreshPolicies().andThen(sessionRepository.hasTokens());
    }
}
