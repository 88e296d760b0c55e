/*
 * Contract for submitting app feedback and fetching it as a FeedbackDomain.
 */
package app.dto.feedback;

import io.reactivex.Completable;
import io.reactivex.Single;

import domain.FeedbackDomain;

public interface FeedbackRepository {
    Completable submitFeedback(boolean rating, String text, String emailContact);

    Single<FeedbackDomain> getFeedbacks();
}
