/*
 * View model for editing a profile email and passport number, kept in a PassportState. On creation
 * it clears cached profiles, then observes profiles and fills the state with the profile, its
 * email and a formatted document number. User edits go through setMessage and updateEmail, each of
 * which re-validates the state with PassportValidator. submitEmail sends the current number and
 * email, clears profiles and verifies the profile, showing progress meanwhile. It then exits the
 * screen, or stores a mapped error in the state.
 */
package profileemail;

import android.text.TextUtils;

import api.error.ApiError;

import confirm.ConfirmApi;

import errors.SessionExpiredException;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import passport.PassportState;
import passport.PassportValidator;

import app.domain.profile.Profile;
import app.domain.profile.ProfileRepository;

import app.resources2.ResourceProvider;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseViewModel;

import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.error.Transform;

import app.session.SessionRepository;

public final class ProfileEditEmailViewModel extends BaseViewModel<PassportState> {

    private final ProfileRepository profileRepository;
    private final profile2.ProfileRepository emailInteractor;
    private final ResourceProvider resources;

    public ProfileEditEmailViewModel(ScreenNavigator router,
                                        NavigatorHolder navigatorHolder,
                                        ConfirmApi confirmApi,
                                        SessionRepository sessionRepository,
                                        ProfileRepository profileRepository,
                                        profile2.ProfileRepository emailInteractor,
                                        ResourceProvider resources) {
        super(
                PassportState.builder()
                .build(),
                router,
                navigatorHolder,
                confirmApi,
                sessionRepository

        );
        this.profileRepository = profileRepository;
        this.emailInteractor = emailInteractor;
        this.resources = resources;

        // Runs last so the repositories it uses are already assigned.
        subscribeProfile();
    }

    private void showProgress() {
        updateState(ProfileEditEmailViewModel::withProgress);
    }

    private void subscribeProfile() {
        // Cached profiles are cleared before observing. Any error other than SessionExpiredException is
        // swallowed and observation still starts. A cancellation skips observation and goes to
        // onLoadError.
        addDisposable(profileRepository.clearProfiles()
                .onErrorComplete(ProfileEditEmailViewModel::isNotCancellation)
                .andThen(profileRepository.observeAllProfiles())
                .map(ProfileEditEmailViewModel::profileUpdater)
                .compose(maybeTransformerBackground())
                .subscribe(this::updateState, this::onLoadError)
        );
    }

    private ErrorInfo mapError(Throwable th) {
        // Only API errors with code 102 or 204 keep their code and server display message. Every
        // other API error, and any other throwable, becomes the generic profile_data_failed
        // message.
        if (th instanceof ApiError) {
            ApiError error = (ApiError) th;
            int code = error.getErrorCode();
            if (code == 102 || code == 204) {
                return ErrorInfo.builder()
                        .setCode(code)
                        .setMessage(error.getDisplayMessage())
                        .build();
            } else {
                return ErrorInfo.ofMessage(resources.getString(R.string.profile_data_failed));
            }
        }
        return ErrorInfo.ofMessage(resources.getString(R.string.profile_data_failed));
    }

    private static CharSequence formatName(Profile profile) {
        String docser = profile.getDocser();
        String docno = profile.getDocno();
        // Both series and number must be non-empty: series AB and number 123 give "AB 123", while
        // a missing series gives an empty string.
        if (!TextUtils.isEmpty(docno) && !TextUtils.isEmpty(docser)) {
            return docser.concat(" ").concat(docno);
        }
        return "";
    }

    private void handleError(final Throwable th) {
        // Lets the base class process the failure before the state switches to ERROR with a mapped
        // ErrorInfo.
        super.onLoadError(th);
        updateState(current -> withError(th, current));
    }

    private static boolean isNotCancellation(Throwable error) throws Exception {
        // Returns false only for SessionExpiredException, so onErrorComplete lets that error
        // through and swallows all others.
        return !(error instanceof SessionExpiredException);
    }

    /**
     * Overwrites email and passport number from the profile, replacing any text the user typed
     * before the profile arrived.
     */
    private static PassportState withProfile(Profile profile, PassportState current) {
        return current.toBuilder()
                .setProfile(profile)
                .setEmail(profile.getInsuredPersonExt().getEmail())
                .setPassportNumber(formatName(profile))
                .build();
    }

    private static PassportState withProgress(PassportState current) {
        return current.toBuilder()
                .setPrimaryState(LoadStatus.PROGRESS)
                .build();
    }

    private PassportState withError(Throwable th, PassportState current) {
        return current.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(mapError(th))
                .build();
    }

    private static PassportState withMessage(final CharSequence value, final PassportState state) {
        // Resets the status to IDLE so that an earlier PROGRESS or ERROR status ends as soon as
        // the user edits. PassportValidator then returns the state that is stored.
        return PassportValidator.validate(
                state.toBuilder()
                        .setPrimaryState(LoadStatus.IDLE)
                        .setPassportNumber(value)
                        .build()
        );
    }

    private static Transform<PassportState> profileUpdater(final Profile profile) throws Exception {
        // Wraps the profile in a state transformation so the stream can hand it straight to
        // updateState.
        return current -> withProfile(profile, current);
    }

    public void setMessage(CharSequence passportNumber) {
        updateState(current -> withMessage(passportNumber, current));
    }

    public void clearError() {
        updateState(ProfileEditEmailViewModel::resetToIdle);
    }
    private static PassportState resetToIdle(PassportState current) {
        // Clears both error and status, unlike the edit paths, which reset only the status.
        return current.toBuilder()
                .setError(ErrorInfo.EMPTY)
                .setPrimaryState(LoadStatus.IDLE)
                .build();
    }

    private void finishFlow() {
        router.exit();
    }


    private static PassportState withEmail(final String email, final PassportState state) {
        return PassportValidator.validate(
                state.toBuilder()
                        .setEmail(email)
                        .setPrimaryState(LoadStatus.IDLE)
                        .build()
        );
    }
    public void updateEmail(String email) {
        updateState(current -> withEmail(email, current));
    }

    private Completable reloadProfile(ApiError error) throws Exception {
        // The error value is ignored; this step only clears cached profiles before verifyProfile
        // runs.
        return profileRepository.clearProfiles();
    }

    private void onSendStarted(Disposable disposable) throws Exception {
        // Called from doOnSubscribe, so the PROGRESS status is set when the request starts.
        showProgress();
    }

    public void submitEmail() {
        // Reads passport number and email from the current state at call time. On completion the
        // router exits; on any failure handleError records it.
        addDisposable(emailInteractor.fetchProfile(getCurrentState().passportNumber().toString(), getCurrentState().email())
                .flatMapCompletable(this::reloadProfile)
                .andThen(emailInteractor.verifyProfile(true))
                .doOnSubscribe(this::onSendStarted)
                .compose(completableTransformerBackground())
                .subscribe(this::finishFlow, this::handleError)
        );
    }
}
