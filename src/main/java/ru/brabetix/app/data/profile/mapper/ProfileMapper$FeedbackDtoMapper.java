/*
 * Contract for turning a FeedbackDto record into a FeedbackDomain.
 */
package ru.brabetix.app.data.profile.mapper;

import domain.FeedbackDomain;
import app.dto.feedback.FeedbackDto;
import app.mapper.Mapper;

public interface ProfileMapper$FeedbackDtoMapper extends Mapper<FeedbackDto, FeedbackDomain> {
}
