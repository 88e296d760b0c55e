package ru.brabetix.app.data.survey.mapper;

import app.mapper.Mapper;
import app.domain.survey.Question;

/**
 * Converts a domain Question into the entity app.entity.survey.Question.
 */
public interface SurveyMapper$QuestionDomainEntityMapper extends Mapper<Question, app.entity.survey.Question> {
}
