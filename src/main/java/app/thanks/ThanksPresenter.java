/*
 * View model for a success screen whose state starts idle. Its one action reports an analytics
 * event and then resets navigation to the general tab.
 */
package app.thanks;

import androidx.annotation.NonNull;

import confirm.ConfirmApi;

import dranetec.CalreBexCreateSuccessState;

import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;

import ru.brabetix.R;
import ru.brabetix.app.presentation.core.BaseViewModel;

import app.session.SessionRepository;

import tabs.GeneralTab;

public final class ThanksPresenter extends BaseViewModel<CalreBexCreateSuccessState> {

    public ThanksPresenter(@NonNull ScreenNavigator router,
                           @NonNull NavigatorHolder navigatorHolder,
                           @NonNull ConfirmApi metrics,
                           @NonNull SessionRepository sessionRepository) {
        super(CalreBexCreateSuccessState.idle().build(), router, navigatorHolder, metrics, sessionRepository);
    }

    public void onThanksToMainTap() {
        reportEvent(R.string.analytics_thanks_to_main_tap);
        // The event is reported first, while this screen is still the current one.
        router.resetTo(new GeneralTab());
    }
}
