/*
 * Implements FeedbackRepository by building requests, calling MobileApi through the
 * TokenRefreshHandler, and mapping the returned DTO to the domain type.
 */
package app.dto.feedback;

import io.reactivex.Completable;
import io.reactivex.Single;

import api.error.ApiError;
import api.error.MobileApi;
import api.error.TokenRefreshHandler;

import app.mapper.Mapper;

import domain.FeedbackDomain;

public class FeedbackRepositoryImpl implements FeedbackRepository {

    private final TokenRefreshHandler gateway;
    private final MobileApi api;
    private final Mapper<FeedbackDto, FeedbackDomain> mapper;

    public FeedbackRepositoryImpl(
            MobileApi api,
            Mapper<FeedbackDto, FeedbackDomain> mapper,
            TokenRefreshHandler gateway
    ) {
        this.gateway = gateway;
        this.api = api;
        this.mapper = mapper;
    }

    @Override
    public Completable submitFeedback(boolean rating, String text, String emailContact) {
        // The boolean argument becomes isLiked and rating is set to null explicitly, so the
        // request carries like or dislike, text and email but no numeric rating.
        FeedbackRequest feedbackRequest = FeedbackRequest.builder()
                .setIsLiked(rating)
                .setCommentRating(text)
                .setEmail(emailContact)
                .setRating(null)
                .build();
        return gateway.handleSingle(
                api.rateApp(feedbackRequest),
                ApiError.class).ignoreElement();
    }

    @Override
    public Single<FeedbackDomain> getFeedbacks() {
        return gateway.handleSingle(
                api.getAppRating(),
                FeedbackDto.class)
                .map(mapper::map);
    }
}
