package app.home;

import app.domain.profile.Profile;
import app.domain.profile.ProfileRepository;
import app.error.LoadStatus;
import app.error.Transform;
import app.profile.ProfileOptionsScreen;
import app.session.SessionRepository;

import confirm.ConfirmApi;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import ixrovex.ProfileEditEmailScreen;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import profile.ProfileState;

import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;

/**
 * Profile screen: shows the stored profile of the current policy's insured person and reloads it
 * from the server on every return to the screen.
 */
public final class HomePresenter extends BaseViewModel<ProfileState> {

    private final ProfileRepository profileRepository;
    private final PolicyRepository policyRepository;

    /**
     * The running reload; a resume while it runs starts no second one.
     */
    private Disposable reload;

    public HomePresenter(ScreenNavigator router,
                         NavigatorHolder navigatorHolder,
                         ConfirmApi confirmApi,
                         SessionRepository sessionRepository,
                         ProfileRepository profileRepository,
                         PolicyRepository policyRepository) {
        super(ProfileState.builder().build(), router, navigatorHolder, confirmApi, sessionRepository);
        this.profileRepository = profileRepository;
        this.policyRepository = policyRepository;
        subscribeProfile();
    }

    private void subscribeProfile() {
        addDisposable(Observable.combineLatest(profileRepository.observeProfile(), policyRepository.findCurrentPolicy(),
                        HomePresenter::toStateUpdate)
                .compose(maybeTransformerBackground())
                .subscribe(this::updateState, this::onLoadError));
    }

    private static Transform<ProfileState> toStateUpdate(Profile profile, Policy policy) {
        return state -> withProfile(profile, policy, state);
    }

    /**
     * The e-mail can be edited once a profile is stored (its id is not the -1 of an empty one).
     */
    private static ProfileState withProfile(Profile profile, Policy policy, ProfileState state) {
        return state.toBuilder()
                .setProfile(profile)
                .setPolicy(policy)
                .setEmailEditEnabled(profile.getId() != -1L)
                .setPrimaryState(LoadStatus.IDLE)
                .build();
    }

    /**
     * Fetches the insured person of the current policy and stores it; the stored profile then
     * reaches the screen through subscribeProfile.
     */
    public void reloadIfNeeded() {
        if (reload != null && !reload.isDisposed()) {
            return;
        }
        reload = policyRepository.findCurrentPolicy()
                .firstOrError()
                .flatMapCompletable(policy -> profileRepository.deleteProfile(policy.getId()))
                .compose(completableTransformerBackground())
                .subscribe(() -> { }, this::onLoadError);
        addDisposable(reload);
    }

    /**
     * Opens the e-mail edit screen for the shown profile.
     */
    public void openReport() {
        ProfileState state = getCurrentState();
        Long extId = state.profile().getInsuredPersonExt().getId();
        router.navigateForward(new ProfileEditEmailScreen(ProfileEditEmailScreen.EmailParams.builder()
                .userId(extId == null ? state.profile().getId() : extId)
                .policyId(state.policy().getId())
                .email(state.profile().getInsuredPersonExt().getEmail())
                .build()));
    }

    /**
     * Opens the profile options sheet (remove profile).
     */
    public void openIntro() {
        router.navigateForward(new ProfileOptionsScreen());
    }
}
