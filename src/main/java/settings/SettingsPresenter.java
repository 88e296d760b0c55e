/*
 * Presents the settings screen, where the only state changed here is the pin code switch. Both
 * loadInitial and onSwitchChanged log an analytics event built from the first combined policy and
 * profile emission, and loadInitial also reads the saved pin flag into the switch. Turning the
 * switch on only navigates to CreateCodeScreen. Turning it off clears the pin, stores the disabled
 * flag and then unchecks the switch. Background work goes through the base class transformers, and
 * failures go to onLoadError.
 */
package settings;

import app.createcode.CreateCodeScreen;
import app.domain.profile.ProfileRepository;
import app.error.ErrorInfo;
import app.payment2.AnalyticsState;
import app.session.SessionRepository;
import confirm.ConfirmApi;
import java.util.Map;
import io.reactivex.Observable;
import navigation2.NavigatorHolder;
import navigation2.ScreenNavigator;
import ru.brabetix.R;
import ru.brabetix.app.domain.policy.PolicyRepository;
import ru.brabetix.app.presentation.core.BaseViewModel;
import settings2.SettingsAction;
import settings2.SettingsState;

public final class SettingsPresenter extends BaseViewModel<SettingsState> {
	private final ProfileRepository profileSource;
	private final PolicyRepository policy;

	public SettingsPresenter(SessionRepository analytics,
							 ScreenNavigator router,
							 NavigatorHolder interactor,
							 ConfirmApi navigator,
							 ProfileRepository profileSource,
							 PolicyRepository policyRepository) {
		super(SettingsState.builder().build(), router, interactor, navigator, analytics);
		this.profileSource = profileSource;
		this.policy = policyRepository;
	}

	private static SettingsState withSwitchState(boolean state, SettingsState model) {
		return model.toBuilder().setPincode(state).setError(ErrorInfo.EMPTY).build();
	}

	private void updateSwitch(boolean checked) {
		updateState(model -> withSwitchState(checked, model));
	}

	private void disableSwitch() throws Exception {
		updateSwitch(false);
	}

	private void logAnalytics(AnalyticsState analyticsState, SettingsAction action) {
		Map<String, Object> params = analyticsState.toMap();
		int key;
		// Only LOAD, SWITCH_ON and SWITCH_OFF map to an event key; any other action returns
		// without reporting.
		switch (action) {
			case LOAD:
				key = R.string.analytics_settings_screen_load;
				break;
			case SWITCH_ON:
				key = R.string.analytics_settings_pincode_on;
				break;
			case SWITCH_OFF:
				key = R.string.analytics_settings_pincode_off;
				break;
			default:
				return;
		}
		reportEventWithParams(key, params);
	}

	private void trackAnalytics(SettingsAction action, AnalyticsState analyticsState) throws Exception {
		logAnalytics(analyticsState, action);
	}

	private void loadSettings(SettingsAction action) {
		// combineLatest emits only once both sources have emitted, and firstOrError takes that
		// first combined value, so each call logs at most one event. If either source completes
		// without emitting, the Single fails and goes to onLoadError.
		addDisposable(Observable.combineLatest(policy.findCurrentPolicy(),
				profileSource.observeProfile(),
				this::buildMetricsParams)
				.firstOrError()
				.compose(singleTransformerBackground())
				.subscribe(analyticsState -> trackAnalytics(action, analyticsState), this::onLoadError));
	}

	public void loadInitial() {
		loadSettings(SettingsAction.LOAD);
		addDisposable(metrics.isPinCodeEnabled()
				.compose(singleTransformerBackground())
				.subscribe(this::updateSwitch, this::onLoadError));
	}

	public void onSwitchChanged(boolean isActive) {
		if (isActive) {
			loadSettings(SettingsAction.SWITCH_ON);
			// The switch is not turned on here. Pin creation continues on CreateCodeScreen, which
			// starts with an empty code for a connected user.
			router.forward(new CreateCodeScreen(
					CreateCodeScreen.CreateCodeParams.builder()
							.setCode("")
							.setConnected(true)
							.build()));
		} else {
			loadSettings(SettingsAction.SWITCH_OFF);
			// andThen stores the disabled flag only after the pin is cleared. If clearing fails,
			// the flag and the switch are left unchanged and onLoadError handles the error.
			addDisposable(metrics.clearPinCode()
					.andThen(metrics.setPinCodeEnabled(false))
					.compose(completableTransformerBackground())
					.subscribe(this::disableSwitch, this::onLoadError));
		}
	}
}
