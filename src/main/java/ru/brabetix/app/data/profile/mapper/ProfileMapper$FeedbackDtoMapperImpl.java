/*
 * Builds a FeedbackDomain from a FeedbackDto through its builder. A null record gives null. The
 * id, liked, dtRating and rating fields are copied unconditionally, while commentRating and email
 * are copied only when non-null.
 */
package ru.brabetix.app.data.profile.mapper;

import domain.FeedbackDomain;
import app.dto.feedback.FeedbackDto;

public class ProfileMapper$FeedbackDtoMapperImpl implements ProfileMapper$FeedbackDtoMapper {


    @Override
    public FeedbackDomain map(FeedbackDto record) {
        if ( record == null ) {
            return null;
        }

        FeedbackDomain.FeedbackDomainBuilder feedbackDomain = FeedbackDomain.builder();

        feedbackDomain.setId( record.getId() );
        feedbackDomain.setLiked( record.isLiked() );
        feedbackDomain.setDtRating( record.getDtRating() );
        // The (int) cast narrows the DTO rating. If that value is fractional, for example 4.7, it
        // truncates toward zero to 4.
        feedbackDomain.setRating( (int) record.getRating() );
        if ( record.getCommentRating() != null ) {
            feedbackDomain.setCommentRating( record.getCommentRating() );
        }
        if ( record.getEmail() != null ) {
            feedbackDomain.setEmail( record.getEmail() );
        }

        return feedbackDomain.build();
    }
}
