package config;

import app.security.prefs.SettingsStore;
import app.session.SessionRepository;

import confirm.ConfirmApi;

import ru.brabetix.app.domain.policy.PolicyRepository;

/**
 * Provides the ConfirmApi every view model gets: schedulers plus the session, policy and
 * last-seen checks it answers from the session repository, the policy repository and settings.
 */
public class ConfigModule {

    ConfirmApi provideConfirmApi(SessionRepository sessionRepository, PolicyRepository policyRepository,
            SettingsStore settingsStore) {
        return new ConfirmApi(sessionRepository, policyRepository, settingsStore);
    }
}
