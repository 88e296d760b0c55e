package agreementpresenter;

import agreement.AgreementState;

import agreement4.AgreementScreen;

import app.agreement.AgreementRepository;
import app.allerix.AlleRixEffect;
import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.session.SessionRepository;

import confirm.ConfirmApi;

import io.reactivex.disposables.Disposable;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import ru.brabetix.app.presentation.core.BaseViewModel;

/**
 * Shows a changed user agreement and stores its version once the user accepts it. The screen
 * closes after the version is stored; an onboarding screen opened under it then comes up.
 */
public final class AgreementPresenter extends BaseViewModel<AgreementState> {

    private final AgreementScreen.AgreementParams params;
    private final AgreementRepository agreementRepository;

    public AgreementPresenter(ScreenNavigator router,
                              NavigatorHolder navigatorHolder,
                              ConfirmApi confirmApi,
                              AgreementScreen.AgreementParams params,
                              SessionRepository sessionRepository,
                              AgreementRepository agreementRepository) {
        super(AgreementState.newBuilder()
                        .setVersion(params.getVersion())
                        .setInfo(params.getInfo())
                        .setNeedOnboarding(params.isNeedOnboarding())
                        .build(),
                router, navigatorHolder, confirmApi, sessionRepository);
        this.params = params;
        this.agreementRepository = agreementRepository;
    }

    public void onAgreeClicked() {
        addDisposable(agreementRepository.saveAgreementVersion(getCurrentState().getVersion())
                .doOnSubscribe(this::onSaveStarted)
                .compose(completableTransformerBackground())
                .subscribe(() -> sendEffect(AlleRixEffect.APPLY_SUCCESS), this::onSaveFailed));
    }

    /**
     * The error dialog was closed: the screen goes back to the agreement text.
     */
    public void onDialogConfirmed() {
        updateState(AgreementPresenter::withIdle);
    }

    /**
     * SHOW puts the agreement of the screen params on the screen; APPLY_SUCCESS closes the screen
     * once the accepted version is stored.
     */
    public void sendEffect(AlleRixEffect effect) {
        switch (effect) {
            case SHOW:
                updateState(state -> state.toBuilder()
                        .setVersion(params.getVersion())
                        .setInfo(params.getInfo())
                        .build());
                break;
            case APPLY_SUCCESS:
                router.exit();
                break;
        }
    }

    private void onSaveStarted(Disposable disposable) {
        updateState(state -> state.toBuilder().setPrimaryState(LoadStatus.PROGRESS).build());
    }

    private void onSaveFailed(Throwable throwable) {
        onLoadError(throwable);
        updateState(state -> state.toBuilder()
                .setPrimaryState(LoadStatus.ERROR)
                .setError(ErrorInfo.fromThrowable(throwable))
                .build());
    }

    private static AgreementState withIdle(AgreementState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY)
                .build();
    }
}
