/*
 * Declares no members of its own; all its behaviour comes from FragmentRouterModule, bound to
 * FeedbackThanksFragment.
 */
package app.feedbackthanks;

import app.injection.FragmentRouterModule;

import ru.brabetix.app.presentation.feedback.thnksview.FeedbackThanksFragment;

public final class FeedbackThanksFragmentMembersInjector
        extends FragmentRouterModule<FeedbackThanksFragment> {
}
