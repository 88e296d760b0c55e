package ru.brabetix.app.data.survey.mapper;

import app.mapper.Mapper;
import app.domain.survey.Answer;

/**
 * Converts a domain Answer into the entity-side app.entity.survey.Answer.
 */
public interface SurveyMapper$AnswerDomainEntityMapper extends Mapper<Answer, app.entity.survey.Answer> {
}
