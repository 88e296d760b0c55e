package ru.brabetix.app.data.survey.mapper;

import app.mapper.Mapper;
import surveydomain.Answer;

/**
 * Converts a domain Answer into the entity-side surveyentity.Answer.
 */
public interface SurveyMapper$AnswerDomainEntityMapper extends Mapper<Answer, surveyentity.Answer> {
}
