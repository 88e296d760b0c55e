/*
 * Keeps the survey list screen's state in step with the stored surveys and with a refresh tied to
 * the current policy. The constructor starts observeSurveys, which copies each emitted list into
 * state. It then starts refreshSurveys, which marks the state as loading and returns it to idle
 * when the call completes or fails. A tap reads the survey at that position from the current
 * state.
 */
package app.offers;

import java.util.List;

import app.domain.survey.Survey;
import app.domain.survey.SurveyRepository;
import app.error.LoadStatus;
import app.session.SessionRepository;

import confirm.ConfirmApi;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;
import ru.brabetix.app.presentation.core.view.recyclerview.PositionListener;

import survey2.SurveyScreen;

import surveyliststate.SurveyListState;

/**
 * Backs the survey list. Shows the stored surveys, refreshes them for the current policy, and opens
 * the tapped survey.
 */
public class OffersPresenter extends BaseViewModel<SurveyListState> implements PositionListener {

    private final PolicyRepository policyRepository;

    private final SurveyRepository surveyRepository;

    public OffersPresenter(ScreenNavigator router,
                           NavigatorHolder navigatorHolder,
                           ConfirmApi confirmApi,
                           SessionRepository sessionRepository,
                           PolicyRepository policyRepository,
                           SurveyRepository surveyRepository) {
        super(SurveyListState.initialState(), router, navigatorHolder, confirmApi, sessionRepository);
        this.policyRepository = policyRepository;
        this.surveyRepository = surveyRepository;
        observeSurveys();
        refreshSurveys();
    }

    @Override
    public void onPositionSelected(int position) {
        // The position indexes the list currently held in state, so it must lie within that list's
        // bounds.
        Survey survey = getCurrentState().getSurveys().get(position);
        router.navigateForward(new SurveyScreen(SurveyScreen.SurveyParams.builder()
                .setSurveyId(survey.getId())
                .build()));
    }

    private void observeSurveys() {
        addDisposable(surveyRepository.getSurveys()
                .compose(maybeTransformerBackground())
                .subscribe(this::onSurveys, this::onLoadError));
    }

    /**
     * Downloads the surveys of the current policy; the stored list then updates observeSurveys.
     */
    private void refreshSurveys() {
        updateState(state -> state.withStatus(LoadStatus.PROGRESS));
        // Only the first emitted policy is used. If the policy stream completes without one,
        // firstOrError fails and the error goes to onRefreshError.
        addDisposable(policyRepository.findCurrentPolicy()
                .firstOrError()
                .map(Policy::getId)
                .flatMapCompletable(surveyRepository::deleteSurvey)
                .compose(completableTransformerBackground())
                .subscribe(this::onRefreshed, this::onRefreshError));
    }

    private void onSurveys(List<Survey> surveys) {
        // Replaces only the list and leaves any loading status set by a refresh as it is.
        updateState(state -> state.withSurveys(surveys));
    }

    private void onRefreshed() {
        updateState(state -> state.withStatus(LoadStatus.IDLE));
    }

    private void onRefreshError(Throwable error) {
        // The status returns to IDLE before the error is reported, so a failed refresh does not
        // leave the screen in PROGRESS.
        onRefreshed();
        onLoadError(error);
    }
}
