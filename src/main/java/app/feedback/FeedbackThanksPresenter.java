/*
 * View model for the feedback thanks screen. It starts from FeedbackThanksState.initial() and
 * passes its collaborators to BaseViewModel without adding behaviour of its own.
 */
package app.feedback;

import feedback2.FeedbackThanksState;

import app.session.SessionRepository;

import navigation2.ScreenNavigator;
import navigation2.NavigatorHolder;

import ru.brabetix.app.presentation.core.BaseViewModel;

import confirm.ConfirmApi;

public class FeedbackThanksPresenter extends BaseViewModel<FeedbackThanksState> {

    public FeedbackThanksPresenter(ScreenNavigator router,
                                   NavigatorHolder dispatcher,
                                   ConfirmApi confirmApi,
                                   SessionRepository sessionRepository) {
        super(FeedbackThanksState.initial().build(), router, dispatcher, confirmApi, sessionRepository);
    }
}
