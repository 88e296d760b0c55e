/*
 * Dagger factory for OnboardingUseCase: the constructor or create() keeps the pages-source
 * provider, and each get() asks that provider again and wraps its result in a new use case, so
 * nothing is cached here.
 */
package onboardingdomain;

import dagger.internal.Factory;

import javax.inject.Provider;

import onboarding2.OnboardingPagesSource;

/**
 * Builds a new OnboardingUseCase on every get(), taking the pages source from its provider.
 */
public final class OnboardingUseCaseFactory implements Factory<OnboardingUseCase> {
    private final Provider<OnboardingPagesSource> pagesSourceProvider;

    public OnboardingUseCaseFactory(Provider<OnboardingPagesSource> pagesSourceProvider) {
        this.pagesSourceProvider = pagesSourceProvider;
    }

    public static OnboardingUseCaseFactory create(Provider<OnboardingPagesSource> pagesSourceProvider) {
        return new OnboardingUseCaseFactory(pagesSourceProvider);
    }

    @Override
    public OnboardingUseCase get() {
        // Whether two use cases share one pages source depends only on the provider's scope.
        return new OnboardingUseCase(pagesSourceProvider.get());
    }
}
