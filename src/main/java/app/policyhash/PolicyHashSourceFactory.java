/*
 * Dagger factory that holds the two repository providers. create only wraps them. Each get() asks
 * both providers for an instance at that moment and passes them to a new PolicyHashSourceImpl, so
 * this factory keeps no instance of its own.
 */
package app.policyhash;

import javax.inject.Provider;

import app.domain.profile.ProfileRepository;
import dagger.internal.Factory;
import ru.brabetix.app.domain.policy.PolicyRepository;

/**
 * Builds a new PolicyHashSourceImpl from the current provider values on every get().
 */
public final class PolicyHashSourceFactory implements Factory<PolicyHashSourceImpl> {

    private final Provider<ProfileRepository> profileRepositoryProvider;
    private final Provider<PolicyRepository> policyRepositoryProvider;

    public PolicyHashSourceFactory(Provider<ProfileRepository> profileRepositoryProvider,
                                   Provider<PolicyRepository> policyRepositoryProvider) {
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.policyRepositoryProvider = policyRepositoryProvider;
    }

    public static PolicyHashSourceFactory create(Provider<ProfileRepository> profileRepositoryProvider,
                                                 Provider<PolicyRepository> policyRepositoryProvider) {
        return new PolicyHashSourceFactory(profileRepositoryProvider, policyRepositoryProvider);
    }

    @Override
    public PolicyHashSourceImpl get() {
        // Whether repeated calls share the same repositories depends on how the providers are
        // scoped, not on this factory.
        return new PolicyHashSourceImpl(profileRepositoryProvider.get(), policyRepositoryProvider.get());
    }
}
