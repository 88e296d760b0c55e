package ru.brabetix.app.data.survey.mapper;

import app.mapper.Mapper;
import surveyentity.Answer;

/**
 * Converts a survey DTO Answer into the entity Answer.
 */
public interface SurveyMapper$AnswerDtoEntityMapper extends Mapper<surveydto.Answer, Answer> {
}
