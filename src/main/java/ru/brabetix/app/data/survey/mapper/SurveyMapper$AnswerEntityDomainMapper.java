package ru.brabetix.app.data.survey.mapper;

import app.mapper.Mapper;
import surveydomain.Answer;

/**
 * Converts the entity Answer into the domain surveydomain.Answer.
 */
public interface SurveyMapper$AnswerEntityDomainMapper extends Mapper<surveyentity.Answer, Answer> {
}
