/*
 * Sends a consent flag through the feedback repository and asks the inherited router to move on to
 * a feedback bottom sheet provider. The screen state starts from an empty ReviewAppState.
 */
package app.presentation.screen;

import confirm.ConfirmApi;
import app.dto.feedback.FeedbackRepository;
import app.review2.ReviewAppState;
import app.session.SessionRepository;
import feedback3.FeedbackBottomSheetProvider;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.app.presentation.core.BaseViewModel;

public class ScreenPresenter extends BaseViewModel<ReviewAppState> {

    private final FeedbackRepository repository;

    public ScreenPresenter(ScreenNavigator router, NavigatorHolder navigatorHolder,
                           ConfirmApi interactor, SessionRepository sessionRepository,
                           FeedbackRepository dataSource) {
        super(ReviewAppState.empty().build(), router, navigatorHolder, interactor, sessionRepository);
        this.repository = dataSource;
    }

    /**
     * The two nulls leave the other feedback arguments unset. Success goes to initStub and failure
     * to onLoadError, and the subscription is handed to addDisposable.
     */
    public void sendConsent(boolean isConsentGranted) {
        addDisposable(repository.submitFeedback(isConsentGranted, null, null)
                .compose(completableTransformerBackground())
                .subscribe(this::initStub, this::onLoadError));
    }

    public void openNextScreen() {
        router.enqueueUpdate(new FeedbackBottomSheetProvider());
    }
}
