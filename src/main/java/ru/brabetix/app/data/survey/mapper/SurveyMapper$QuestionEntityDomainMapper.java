package ru.brabetix.app.data.survey.mapper;

import app.mapper.Mapper;
import surveydomain.Question;

/**
 * Converts the entity Question into the domain surveydomain.Question.
 */
public interface SurveyMapper$QuestionEntityDomainMapper extends Mapper<surveyentity.Question, Question> {
}
