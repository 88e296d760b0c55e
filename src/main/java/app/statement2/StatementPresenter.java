/*
 * Backs a statement screen. It reports screen-load and open-document analytics. When a document is
 * selected, it loads a reception record for the given policy id, downloads the record's
 * attachments if it lists any, and puts the built document items into AlroTraState. Both paths
 * compose repository streams with the base class's background transformers and send errors to
 * onLoadError. The only state this class changes is the item list.
 */
package app.statement2;

import app.data.guarantee.InsurantCompany;
import app.data.guarantee.ReceptionRecord;

import app.domain.profile.ProfileRepository;

import app.payment2.AnalyticsState;

import app.session.SessionRepository;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import suggestions.Identifiable;

import ru.brabetix.R;
import ru.brabetix.app.domain.policy.Policy;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;

import calrebex.details.AlroTraAction;
import calrebex.details.AlroTraState;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import confirm.ConfirmApi;

import java.util.List;
import java.util.Map;

public final class StatementPresenter extends BaseViewModel<AlroTraState> {

    private final InsurantCompany statementRepository;
    private final PolicyRepository policyRepository;
    private final ProfileRepository documentsRepository;

    public StatementPresenter(ScreenNavigator screenNavigator,
                              NavigatorHolder navigator,
                              ConfirmApi progressConfirm,
                              SessionRepository sessionRepository,
                              PolicyRepository policyRepository,
                              InsurantCompany statementRepository,
                              ProfileRepository documentsRepository) {
        // Starts from an idle state and triggers no load. Work begins only through onScreenLoaded,
        // onDocumentSelected and onOpenDocumentClick.
        super(AlroTraState.idleBuilder().build(), screenNavigator, navigator, progressConfirm, sessionRepository);
        this.policyRepository = policyRepository;
        this.statementRepository = statementRepository;
        this.documentsRepository = documentsRepository;
    }

    public void onScreenLoaded() {
        loadScreen(AlroTraAction.SCREEN_LOADED);
    }

    /**
     * combineLatest emits once both the current policy and the profile have a value, and
     * firstOrError keeps only that first pair, so each call reports one analytics event. A source
     * that completes without a value sends an error to onLoadError.
     */
    private void loadScreen(final AlroTraAction analyticsAction) {
        addDisposable(Observable.combineLatest(
                policyRepository.findCurrentPolicy(),
                documentsRepository.observeProfile(),
                this::buildMetricsParams)
                .firstOrError()
                .compose(singleTransformerBackground())
                .subscribe(analyticsState -> onStatementEvent(analyticsAction, analyticsState),
                        this::onLoadError));
    }

    private void onStatementEvent(AlroTraAction analyticsAction, AnalyticsState analyticsState) throws Exception {
        trackAnalytics(analyticsState, analyticsAction);
    }

    private void trackAnalytics(AnalyticsState analyticsState, AlroTraAction analyticsAction) {
        Map<String, Object> metricsParams = analyticsState.toMap();

        // A screen load is reported as a screen and a document tap as an event; any other action
        // reports nothing.
        if (analyticsAction == AlroTraAction.SCREEN_LOADED) {
            reportScreenWithParams(R.string.analytics_statement_load, metricsParams);
        } else if (analyticsAction == AlroTraAction.OPEN_DOCUMENT_CLICK) {
            reportEventWithParams(R.string.analytics_statement_letter_of_guarantee_tap, metricsParams);
        }
    }

    public void onDocumentSelected(final long policyId) {
        // The record, its policy and the document items load in one chain. A failure at any step
        // leaves the items unchanged and goes to onLoadError.
        addDisposable(statementRepository.loadRecord(policyId)
                .flatMap(this::loadStatement)
                .compose(singleTransformerBackground())
                .subscribe(this::showDocuments,
                        this::onLoadError));
    }

    private SingleSource<List<Identifiable>> loadStatement(final ReceptionRecord statementRecord) throws Exception {
        // zip waits for both the record and the policy, the policy arriving only after any
        // downloads finish, and hands both to buildDocumentItems.
        return Single.zip(
                Single.just(statementRecord),
                policyRepository.observePolicy(statementRecord.getDocId())
                        .flatMap(policy -> loadPolicyDocuments(statementRecord, policy)),
                statementRepository::buildDocumentItems);
    }

    private SingleSource<Policy> loadPolicyDocuments(final ReceptionRecord statementRecord, final Policy policy) throws Exception {
        final Single<Policy> policySingle = Single.just(policy);
        final List<Long> attachmentIds = statementRecord.getAttachmentIds();
        // When the record lists attachments, their download must finish before the policy is
        // emitted, and the download's own result is discarded. An empty list skips the download
        // entirely.
        if (!attachmentIds.isEmpty()) {
            return statementRepository.downloadAttachments(policy.getId(), attachmentIds)
                    .flatMap(success -> policySingle);
        } else {
            return policySingle;
        }
    }

    private void showDocuments(final List<Identifiable> documents) {
        // Replaces the whole item list with the newly loaded documents.
        updateState(state -> withDocuments(documents, state));
    }

    private static AlroTraState withDocuments(final List<Identifiable> documents, final AlroTraState state) {
        return state.toBuilder().setItems(documents).build();
    }

    public void onOpenDocumentClick() {
        loadScreen(AlroTraAction.OPEN_DOCUMENT_CLICK);
    }

}
