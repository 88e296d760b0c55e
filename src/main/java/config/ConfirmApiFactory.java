/*
 * Dagger factory for ConfirmApi: create and the constructor only store the module and the
 * providers. Nothing is resolved until get(), and each get() yields a new ConfirmApi, since the
 * module constructs one on every call.
 */
package config;

import app.security.prefs.SettingsStore;
import app.session.SessionRepository;

import confirm.ConfirmApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.brabetix.app.domain.policy.PolicyRepository;

/**
 * Builds ConfirmApi through ConfigModule.provideConfirmApi from the three providers, resolved in
 * parameter order on every get().
 */
public final class ConfirmApiFactory implements Factory<ConfirmApi> {
    private final ConfigModule module;
    private final Provider<SessionRepository> sessionProvider;
    private final Provider<PolicyRepository> policyProvider;
    private final Provider<SettingsStore> settingsProvider;

    public ConfirmApiFactory(ConfigModule module, Provider<SessionRepository> sessionProvider,
            Provider<PolicyRepository> policyProvider, Provider<SettingsStore> settingsProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.policyProvider = policyProvider;
        this.settingsProvider = settingsProvider;
    }

    public static ConfirmApiFactory create(ConfigModule module, Provider<SessionRepository> sessionProvider,
            Provider<PolicyRepository> policyProvider, Provider<SettingsStore> settingsProvider) {
        return new ConfirmApiFactory(module, sessionProvider, policyProvider, settingsProvider);
    }

    public static ConfirmApi provideConfirmApi(ConfigModule module, SessionRepository sessionRepository,
            PolicyRepository policyRepository, SettingsStore settingsStore) {
        // A null from the module method ends here in a NullPointerException with this message
        // instead of reaching the caller.
        return Preconditions.checkNotNull(module.provideConfirmApi(sessionRepository, policyRepository, settingsStore),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ConfirmApi get() {
        // Each provider is asked for its value anew on every call, so their own scoping decides
        // whether the repositories are shared between ConfirmApi instances.
        return provideConfirmApi(module, sessionProvider.get(), policyProvider.get(), settingsProvider.get());
    }
}
