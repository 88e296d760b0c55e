package ru.brabetix.app.data.survey.mapper;

import app.mapper.Mapper;
import surveyentity.Question;

/**
 * Converts a survey DTO Question into the entity Question.
 */
public interface SurveyMapper$QuestionDtoEntityMapper extends Mapper<surveydto.Question, Question> {
}
