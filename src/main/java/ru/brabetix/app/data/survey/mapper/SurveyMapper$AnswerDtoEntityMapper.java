/*
 * Contract for turning a survey DTO Answer into an entity Answer.
 */
package ru.brabetix.app.data.survey.mapper;

import app.mapper.Mapper;
import app.entity.survey.Answer;

public interface SurveyMapper$AnswerDtoEntityMapper extends Mapper<app.survey.Answer, Answer> {
}
