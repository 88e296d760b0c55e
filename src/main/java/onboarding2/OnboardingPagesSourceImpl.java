/*
 * Builds a fixed list of six onboarding pages, each made of an icon, a title and a message
 * resource, and exposes it as a Single. loadPages defers the work, so the list is built only when
 * the Single is subscribed. It is built again on each subscription, so every subscriber receives
 * its own list.
 */
package onboarding2;

import java.util.ArrayList;
import java.util.List;

import onboarding.OnboardingItem;
import io.reactivex.Single;

import ru.brabetix.R;

public final class OnboardingPagesSourceImpl implements OnboardingPagesSource
{
    /**
     * Declared to throw Exception so it fits a Callable. It fills a raw List in this order:
     * registration, auth, help, insurance, policies, error.
     */
    private static List buildOnboardingPages() throws Exception
    {
        List list = new ArrayList();
        list.add(OnboardingItem.builder()
                .icon(R.drawable.onboarding_registration)
                .title(R.string.title_registration)
                .message(R.string.message_registration)
                .build());
        list.add(OnboardingItem.builder()
                .icon(R.drawable.onboarding_auth)
                .title(R.string.title_auth)
                .message(R.string.message_auth)
                .build());
        list.add(OnboardingItem.builder()
                .icon(R.drawable.onboarding_help)
                .title(R.string.title_help)
                .message(R.string.message_help)
                .build());
        list.add(OnboardingItem.builder()
                .icon(R.drawable.onboarding_insurance)
                .title(R.string.title_insurance)
                .message(R.string.message_insurance)
                .build());
        list.add(OnboardingItem.builder()
                .icon(R.drawable.onboarding_policies)
                .title(R.string.title_plicies)
                .message(R.string.message_policies)
                .build());
        list.add(OnboardingItem.builder()
                .icon(R.drawable.onboarding_error)
                .title(R.string.title_error)
                .message(R.string.message_error)
                .build());
        return list;
    }

    @Override
    public Single<List<OnboardingItem>> loadPages()
    {
        // fromCallable runs buildOnboardingPages on the subscribing thread unless a scheduler is
        // applied. Any exception from a builder reaches the subscriber as onError instead of being
        // thrown here.
        return Single.fromCallable(() -> buildOnboardingPages());
    }
}
