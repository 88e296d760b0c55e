package ru.brabetix.app.data.profile.mapper;

import feedbackdomain.FeedbackDomain;
import app.dto.feedback.FeedbackDto;
import app.mapper.Mapper;

/**
 * Converts a FeedbackDto into the domain FeedbackDomain.
 */
public interface ProfileMapper$FeedbackDtoMapper extends Mapper<FeedbackDto, FeedbackDomain> {
}
