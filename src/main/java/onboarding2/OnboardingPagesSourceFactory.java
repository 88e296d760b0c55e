/*
 * Shared field-less factory. Each get() builds a new OnboardingPagesSourceImpl, so every caller
 * gets its own source, and all of them return the same six pages.
 */
package onboarding2;

import dagger.internal.Factory;

public final class OnboardingPagesSourceFactory implements Factory<OnboardingPagesSourceImpl>
{
    private static final OnboardingPagesSourceFactory INSTANCE = new OnboardingPagesSourceFactory();

    public static OnboardingPagesSourceFactory getInstance()
    {
        return INSTANCE;
    }

    @Override
    public OnboardingPagesSourceImpl get()
    {
        return new OnboardingPagesSourceImpl();
    }
}
