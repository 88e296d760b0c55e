/*
 * Specializes FragmentRouterModule for FeedbackFragment without adding members.
 */
package app.feedback2;

import ru.brabetix.app.presentation.feedback.FeedbackFragment;

import app.injection.FragmentRouterModule;

public final class FeedbackScreen extends FragmentRouterModule<FeedbackFragment> {
}
