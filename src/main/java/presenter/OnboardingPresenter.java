package presenter;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;

import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.session.SessionRepository;

import confirm.ConfirmApi;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import onboarding.OnboardingItem;
import onboarding.OnboardingScreen;
import onboarding.OnboardingState;

import onboardingdomain.OnboardingUseCase;

import ru.brabetix.app.presentation.core.BaseViewModel;

/**
 * Onboarding pager. The first pages are shown up to maxCount, where the user either skips or asks
 * for the rest with "learn more". Skipping or leaving the last page closes the screen; when the
 * screen was opened for a profile, onboarding is first marked as passed for it.
 */
public final class OnboardingPresenter extends BaseViewModel<OnboardingState> {

    /**
     * Pages shown before the "learn more" choice.
     */
    private static final int FIRST_PAGES_COUNT = 3;

    private final OnboardingUseCase useCase;
    private final SessionRepository sessionRepository;
    @Nullable
    private final OnboardingScreen.OnboardingParams params;

    /**
     * params is null when the screen is opened without a profile (from More, "about the app").
     */
    public OnboardingPresenter(ScreenNavigator router,
                               NavigatorHolder navigatorHolder,
                               ConfirmApi confirmApi,
                               SessionRepository sessionRepository,
                               OnboardingUseCase useCase,
                               @Nullable OnboardingScreen.OnboardingParams params) {
        super(OnboardingState.builder()
                        .setItems(Collections.emptyList())
                        .setPosition(1)
                        .setMaxCount(FIRST_PAGES_COUNT)
                        .setSwipeNext(false)
                        .build(),
                router, navigatorHolder, confirmApi, sessionRepository);
        this.useCase = useCase;
        this.sessionRepository = sessionRepository;
        this.params = params;
        loadPages();
    }

    private void loadPages() {
        addDisposable(useCase.loadPages()
                .doOnSubscribe(this::onLoadingStarted)
                .compose(singleTransformerBackground())
                .subscribe(this::onPagesLoaded, this::onPagesFailed));
    }

    private void onLoadingStarted(Disposable disposable) {
        updateState(state -> state.toBuilder().setPrimaryState(LoadStatus.PROGRESS).build());
    }

    private void onPagesLoaded(List<OnboardingItem> items) {
        updateState(state -> state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setItems(items)
                .setMaxCount(Math.min(FIRST_PAGES_COUNT, items.size()))
                .build());
    }

    private void onPagesFailed(Throwable throwable) {
        onLoadError(throwable);
        updateState(state -> state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.fromThrowable(throwable))
                .build());
    }

    /**
     * step is one-based.
     */
    public void onPageChanged(int step) {
        updateState(state -> state.toBuilder()
                .setPosition(step)
                .setSwipeNext(false)
                .build());
    }

    /**
     * The screen has already scrolled on; on the last page the onboarding is over.
     */
    public void onNextClicked() {
        if (getCurrentState().position() >= getCurrentState().items().size()) {
            finish();
        }
    }

    /**
     * Opens the rest of the pages and moves on to the first of them.
     */
    public void onMoreClicked() {
        updateState(state -> state.toBuilder()
                .setMaxCount(state.items().size())
                .setSwipeNext(true)
                .build());
    }

    public void onSkipClicked() {
        finish();
    }

    private void finish() {
        Completable passed = params == null
                ? Completable.complete()
                : sessionRepository.getProfileFlag(params.getProfileId());
        addDisposable(passed
                .compose(completableTransformerBackground())
                .subscribe(router::exit, this::onLoadError));
    }
}
