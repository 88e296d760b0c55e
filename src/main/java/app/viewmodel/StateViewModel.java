/*
 * Hands BaseViewModel a CalreBexAddFileState built from idleBuilder() as its starting state. The
 * navigator, navigator holder, ConfirmApi and session repository pass through unchanged.
 */
package app.viewmodel;

import confirm.ConfirmApi;

import app.session.SessionRepository;

import torsazo.CalreBexAddFileState;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import ru.brabetix.app.presentation.core.BaseViewModel;

/**
 * Starts from a freshly built idle CalreBexAddFileState each time one is constructed.
 */
public class StateViewModel extends BaseViewModel<CalreBexAddFileState> {
    /**
     * The ConfirmApi arrives under the name analyticsTracker and is forwarded in that position to
     * the base constructor.
     */
    public StateViewModel(ScreenNavigator router,
                          NavigatorHolder navigatorHolder,
                          ConfirmApi analyticsTracker,
                          SessionRepository sessionRepository) {
        super(CalreBexAddFileState.idleBuilder().build(), router, navigatorHolder, analyticsTracker, sessionRepository);
    }
}
