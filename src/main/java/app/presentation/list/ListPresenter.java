/*
 * Steps the user one question at a time through the survey for the current policy. The answers are
 * held in an immutable SurveyState that is replaced only through static reducers passed to
 * updateState. The constructor subscribes to the current-policy stream, stores its id, loads the
 * survey list and keeps the first survey. On the first emission it also runs startLoading, which
 * calls removeAnswer for that policy. Next on the last question, or skip, sends the answers with
 * updateSurvey, runs deleteSurvey and moves to the completed screen.
 */
package app.presentation.list;

import android.webkit.URLUtil;

import app.domain.survey.Answer;
import app.domain.survey.Question;
import app.domain.survey.Survey;
import app.domain.survey.SurveyRepository;
import app.error.ErrorInfo;
import app.error.LoadStatus;
import app.error.Transform;
import app.intents.OpenUrlAction;
import app.session.SessionRepository;
import app.survey3.SurveyState;

import confirm.ConfirmApi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;

import survey.SurveyCompletedScreen;

import survey2.SurveyScreen;

import surveylist.ListActions;

@SuppressWarnings("WeakerAccess")
public class ListPresenter extends BaseViewModel<SurveyState> implements ListActions {
    private final SurveyRepository stepsRepository;
    private final PolicyRepository policyUseCase;
    private final SurveyScreen.SurveyParams resourceProvider;
    /**
     * Set to false after the first survey emission, so startLoading runs once per presenter even
     * if the policy stream emits again.
     */
    private boolean firstLoad = true;

    public ListPresenter(ScreenNavigator router,
                         NavigatorHolder navigatorHolder,
                         ConfirmApi metrics,
                         SurveyScreen.SurveyParams resourceProvider,
                         SessionRepository sessionRepository,
                         PolicyRepository policyUseCase,
                         SurveyRepository stepsRepository) {
        // Starts in PROGRESS so the screen shows loading until a reducer sets another status.
        super(SurveyState.builder().setStatus(LoadStatus.PROGRESS).build(),
                router,
                navigatorHolder,
                metrics,
                sessionRepository);
        this.stepsRepository = stepsRepository;
        this.policyUseCase = policyUseCase;
        this.resourceProvider = resourceProvider;
        // Subscribes from inside the constructor, so the fields above must be assigned before this
        // call; loadItems, loadPage and selectId read them.
        initialize();
    }

    @Override
    protected boolean onBackRequested() {
        // Back moves one question back. At position 0, prev is -1 and the base class decides what
        // back does.
        int prev = getCurrentState().questionPosition() - 1;
        if (prev >= 0) {
            updateState(state -> setPosition(prev, state));
            return true;
        } else {
            return super.onBackRequested();
        }
    }

    public void onNextClicked() {
        // Position equal to size - 1 is the last question (index 2 of 3), so Next submits there
        // and advances everywhere else.
        if (getCurrentState().questionPosition() == getCurrentState().survey().getQuestions().size() - 1) {
            finishLoad();
        } else {
            nextPage();
        }
    }

    public void onPauseClosed() {
        router.goBack();
    }

    public void onClose() {
        router.goBack();
    }

    public void retry() {
        // The error is cleared before reloading so that an old error is not kept next to the new
        // progress state.
        updateState((state) ->  clearErrorState(state));
        startLoading();
    }

    @SuppressWarnings("unchecked")
    public void requestData() {
        // Status is not changed before saving. Success pops to the root screen and failure goes to
        // onLoadError.
        addDisposable(stepsRepository.saveSurvey(getCurrentState().survey())
                .compose(completableTransformerBackground())
                .subscribe(router::popToRoot, this::onLoadError));
    }

    @Override
    public void onOptionToggled(Answer option) {
        updateState(state -> toggleOption(option, state));
    }

    public void onSkip() {
        // Clears any shown error, then submits the survey as it stands, the same path as Next on
        // the last question.
        updateState(ListPresenter::clearAlert);
        finishLoad();
    }

    @Override
    public void openUrl(Answer option) {
        // Answers whose URL fails URLUtil's check are ignored without any feedback.
        if (!URLUtil.isValidUrl(option.getUrl())) {
            return;
        }
        router.execute(new OpenUrlAction(option.getUrl()));
    }

    //region reducers
    private static SurveyState setPosition(int position, SurveyState state) {
        return state.toBuilder().setQuestionPosition(position).build();
    }

    private static SurveyState moveToIndex(int position, SurveyState state) {
        return state.toBuilder().setQuestionPosition(position).build();
    }

    /**
     * Single-choice selection: every answer of the current question is rebuilt with selected set
     * only where its id matches the toggled answer. With ids 1, 2, 3 and option 2, the result is
     * false, true, false, and toggling an already-selected answer keeps it selected. The answer
     * and question lists are copied before the change, so this reducer leaves the lists of the
     * incoming state as they were.
     */
    private static SurveyState toggleOption(Answer optionIn, SurveyState state) {
        List<Answer> answers = new ArrayList<>(state.survey().getQuestions().get(state.questionPosition()).getAnswers());

        List<Answer> updated = new ArrayList<>();
        for(Answer option : answers) {
            updated.add(option.toBuilder().setSelected(option.getId() == optionIn.getId()).build());
        }

        Question question = new ArrayList<>(state.survey().getQuestions())
                .get(state.questionPosition()).toBuilder().setAnswers(updated).build();

        List<Question> questions = new ArrayList<>(state.survey().getQuestions());
        questions.set(state.questionPosition(), question);

        Survey survey = state.survey().toBuilder()
                .setQuestions(questions)
                .build();

        return state.toBuilder()
                .setSurvey(survey)
                .build();
    }

    private static SurveyState clearErrorState(SurveyState state) {
        return state.toBuilder().setError(ErrorInfo.EMPTY).build();
    }

    private static SurveyState clearAlert(SurveyState state) {
        return state.toBuilder().setError(ErrorInfo.EMPTY).build();
    }

    /**
     * Only the first survey is used. An empty list, or a first survey with no questions, returns
     * the state unchanged, status included, so a PROGRESS state stays PROGRESS.
     */
    private static SurveyState withFirstItem(List<Survey> policies, SurveyState state) {
        if (policies.isEmpty() || policies.get(0).getQuestions().isEmpty()) {
            return state;
        }
        return state.toBuilder()
                .setStatus(LoadStatus.IDLE)
                .setSurvey(policies.get(0))
                .setQuestionPosition(0)
                .build();
    }

    private static SurveyState idleState(SurveyState state) {
        return state.toBuilder().setStatus(LoadStatus.IDLE).build();
    }

    /**
     * Unlike idleState, this one also clears the error; it runs after startLoading succeeds.
     */
    private static SurveyState idleWithDefault(SurveyState state) {
        return state.toBuilder()
                .setStatus(LoadStatus.IDLE)
                .setError(ErrorInfo.EMPTY)
                .build();
    }

    private static SurveyState withSelectedId(Long policyId, SurveyState state) {
        return state.toBuilder().setPolicyId(policyId).build();
    }

    private static SurveyState progressState(SurveyState state) {
        return state.toBuilder().setStatus(LoadStatus.PROGRESS).build();
    }

    private static SurveyState errorState(ErrorInfo info, SurveyState state) {
        return state.toBuilder()
                .setStatus(LoadStatus.ERROR)
                .setError(info)
                .build();
    }

    private static SurveyState errorStateWithCode(ErrorInfo info, SurveyState state) {
        return state.toBuilder()
                .setStatus(LoadStatus.ERROR)
                .setError(info)
                .build();
    }

    private static SurveyState showProgress(SurveyState dataState) {
        return dataState.toBuilder().setStatus(LoadStatus.PROGRESS).build();
    }

    /**
     * Turns the loaded list into a reducer so that the stream carries a state change, which
     * doOnNext in initialize passes to updateState.
     */
    private static Transform<SurveyState> mapItems(List<Survey> items) {
        return state -> withFirstItem(items, state);
    }
    //endregion

    //region operations
    private void selectId(Long id) throws Exception {
        // Stores the policy id that finishLoad later passes to updateSurvey.
        updateState(state -> withSelectedId(id, state));
    }

    private CompletableSource loadPage(Long id) throws Exception {
        // Pairs the policy id with the survey id from the screen parameters.
        return stepsRepository.removeAnswer(id, resourceProvider.getSurveyId());
    }

    private ObservableSource<List<Survey>> loadItems(Long id) throws Exception {
        return stepsRepository.getSurvey(resourceProvider.getSurveyId());
    }

    private void openHome() throws Exception {
        router.forward(new SurveyCompletedScreen());
    }

    private void onFirstLoad(Transform transform) throws Exception {
        // Only the first emission starts loading; later emissions just replace the survey through
        // doOnNext in initialize.
        if (firstLoad) {
            startLoading();
            firstLoad = false;
        }
    }
    //endregion

    //region loading
    private void initialize() {
        // For each current-policy emission it records the id and switches to that policy's survey
        // stream, dropping the previous one. It then applies the first survey as a reducer and
        // triggers the one-time startLoading. An error anywhere ends this subscription and goes to
        // onLoadError.
        addDisposable(policyUseCase.findCurrentPolicy()
                .map(Policy::getId)
                .doOnNext(this::selectId)
                .switchMap(this::loadItems)
                .map(ListPresenter::mapItems)
                .compose(maybeTransformerBackground())
                .doOnNext(this::updateState)
                .subscribe(this::onFirstLoad, this::onLoadError)
        );
    }

    private void handleError(Throwable err) {
        ListPresenter presenter = this;
        presenter.onLoadError(err);
        // After the base handler has run, an IO failure also moves the screen from PROGRESS to
        // ERROR with code 9993.
        if (err instanceof IOException) {
            ErrorInfo info = ErrorInfo.builder()
                    .setCode(9993)
                    .setMessage("")
                    .build();
            updateState(state -> errorState(info, state));
        }
    }

    private void nextPage() {
        int next = getCurrentState().questionPosition() + 1;
        if (next < getCurrentState().survey().getQuestions().size()) {
            // Keeps the position inside the question list; the last index is never reached here,
            // because onNextClicked sends that case to finishLoad.
            updateState(state -> moveToIndex(next, state));
        }
    }

    private void showIdleState() {
        updateState(ListPresenter::idleWithDefault);
    }

    private void handleLoadError(Throwable err) {
        ListPresenter presenter = this;
        // IO failures are handled here. If no survey is loaded yet, the screen shows ERROR with
        // code 9994; otherwise it goes back to IDLE and keeps the loaded survey. Other errors go
        // to the base handler.
        if (err instanceof IOException) {
            if (getCurrentState().survey().isEmpty()) {
                ErrorInfo info = ErrorInfo.builder()
                        .setCode(9994)
                        .setMessage("")
                        .build();
                updateState(state -> errorStateWithCode(info, state));
            } else {
                updateState(ListPresenter::idleState);
            }
        } else {
            presenter.onLoadError(err);
        }
    }

    private void startLoading() {
        updateState(ListPresenter::showProgress);
        // firstOrError takes only the current policy, so this completes after one removeAnswer
        // call instead of following later policy changes.
        addDisposable(policyUseCase.findCurrentPolicy()
                .firstOrError()
                .map(Policy::getId)
                .flatMapCompletable(this::loadPage)
                .compose(completableTransformerBackground())
                .subscribe(this::showIdleState, this::handleLoadError));
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    private void finishLoad() {
        // Shows progress, then sends the answers under the stored policy id and runs deleteSurvey
        // with the current policy's id. On success openHome runs, and on failure handleError runs.
        updateState(ListPresenter::progressState);

        // policyId and survey are read from the state when this is called, so toggles made while
        // the request runs are not sent. The policy is looked up only after updateSurvey
        // completes.
        addDisposable(stepsRepository.updateSurvey(getCurrentState().policyId(), getCurrentState().survey())
                .andThen(policyUseCase.findCurrentPolicy())
                .firstOrError()
                .map(Policy::getId)
                .flatMapCompletable(stepsRepository::deleteSurvey)
                .compose(completableTransformerBackground())
                .subscribe(this::openHome, this::handleError));
    }
    //endregion
}
