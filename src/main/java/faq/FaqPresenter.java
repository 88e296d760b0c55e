/*
 * Screen logic for a FAQ list: the constructor starts loading FAQs into an idle FaqState, and each
 * question click both opens a detail screen and fires an analytics event. Loading runs through
 * faqRepository.getFaqs(), turning each emitted list into a state transform that updateState
 * applies. A click first starts an asynchronous one-shot read of the current policy and profile,
 * then forwards navigation at once, so the analytics event can be sent after the new screen is
 * already shown. Every subscription goes through addDisposable, which ties its lifetime to the
 * base view model.
 */
package faq;

import java.util.List;
import java.util.Map;

import app.data.faq.Faq;
import app.data.faq.FaqRepository;
import app.domain.profile.ProfileRepository;
import app.error.LoadStatus;
import app.error.Transform;
import app.faq3.FaqState;
import app.faq4.SolreVoScreen;
import app.payment2.AnalyticsState;
import app.session.SessionRepository;
import confirm.ConfirmApi;
import faq2.FaqClickListener;
import io.reactivex.Observable;
import ru.brabetix.R;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;
import navigation2.ScreenNavigator;
import navigation2.NavigatorHolder;

public class FaqPresenter extends BaseViewModel<FaqState> implements FaqClickListener {
    private final FaqRepository faqRepository;
    private final ProfileRepository questionRepository;
    private final PolicyRepository policyRepository;

    public FaqPresenter(ScreenNavigator router, NavigatorHolder navigatorHolder, ConfirmApi support,
                        SessionRepository faqEvent, FaqRepository repository, ProfileRepository analytics,
                        PolicyRepository policyRepository) {
        super(FaqState.createIdle().build(), router, navigatorHolder, support, faqEvent);
        this.faqRepository = repository;
        this.questionRepository = analytics;
        this.policyRepository = policyRepository;
        loadFaqs();
    }

    private void subscribeToQuestion(Faq faq) {
        // combineLatest waits until both sources have emitted, and firstOrError keeps only that
        // first pairing, so one event is reported per tap; if either source ends without emitting,
        // onLoadError runs instead.
        addDisposable(Observable
                .combineLatest(policyRepository.findCurrentPolicy(), questionRepository.observeProfile(),
                        this::buildMetricsParams)
                .firstOrError()
                .compose(singleTransformerBackground())
                .subscribe(analyticsState -> onQuestionTap(faq, analyticsState),
                        this::onLoadError));
    }

    private void trackQuestionTap(AnalyticsState analyticsState, Faq faq) {
        Map<String, Object> params = analyticsState.toMap();
        // Adds the tapped question's id to the map built from the analytics state before the event
        // is reported.
        params.put("question_id", faq.getId());
        reportEventWithParams(R.string.analytics_faq_question_tap, params);
    }

    private void onQuestionTap(Faq faq, AnalyticsState analyticsState) throws Exception {
        trackQuestionTap(analyticsState, faq);
    }

    /**
     * Replaces the list and sets the primary status to IDLE, keeping every other field of the
     * prior state.
     */
    private static FaqState withIdleState(List faqs, FaqState state) {
        return state.toBuilder()
                .setPrimaryState(LoadStatus.IDLE)
                .setFaqList(faqs)
                .build();
    }

    private static Transform<FaqState> idleStateFactory(List faqs) throws Exception {
        return state ->
                withIdleState(faqs, state);
    }

    private void loadFaqs() {
        addDisposable(faqRepository.getFaqs()
                .map(FaqPresenter::idleStateFactory)
                .subscribe(this::updateState,
                        this::onLoadError));
    }

    @Override
    public void onQuestionClick(Faq faq) {
        subscribeToQuestion(faq);
        router.forward(new SolreVoScreen(SolreVoScreen.FaqParams.builder().setFaqId(faq.getId()).build()));
    }
}
