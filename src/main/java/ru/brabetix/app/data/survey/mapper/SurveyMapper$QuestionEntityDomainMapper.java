package ru.brabetix.app.data.survey.mapper;

import app.mapper.Mapper;
import app.domain.survey.Question;

/**
 * Converts the entity Question into the domain app.domain.survey.Question.
 */
public interface SurveyMapper$QuestionEntityDomainMapper extends Mapper<app.entity.survey.Question, Question> {
}
