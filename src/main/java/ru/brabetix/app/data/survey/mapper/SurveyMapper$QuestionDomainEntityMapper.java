package ru.brabetix.app.data.survey.mapper;

import app.mapper.Mapper;
import surveydomain.Question;

/**
 * Converts a domain Question into the entity surveyentity.Question.
 */
public interface SurveyMapper$QuestionDomainEntityMapper extends Mapper<Question, surveyentity.Question> {
}
