/*
 * Specializes FragmentRouterModule for ReviewAppFragment and declares no members of its own.
 */
package app.di.feedback;

import ru.brabetix.app.presentation.reviiew.ReviewAppFragment;

import app.injection.FragmentRouterModule;

public final class ReviewAppFragmentMembersInjector
        extends FragmentRouterModule<ReviewAppFragment> {
}
