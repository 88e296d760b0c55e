package ru.brabetix.app.data.survey.mapper;

import app.mapper.Mapper;
import app.domain.survey.Answer;

/**
 * Converts the entity Answer into the domain app.domain.survey.Answer.
 */
public interface SurveyMapper$AnswerEntityDomainMapper extends Mapper<app.entity.survey.Answer, Answer> {
}
