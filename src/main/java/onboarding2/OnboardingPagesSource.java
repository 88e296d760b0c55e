/*
 * Loads the onboarding pages as a Single holding a list of OnboardingItem.
 */
package onboarding2;

import java.util.List;

import onboarding.OnboardingItem;
import io.reactivex.Single;

public interface OnboardingPagesSource
{
    Single<List<OnboardingItem>> loadPages();
}
