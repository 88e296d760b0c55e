/*
 * Contract for turning a survey DTO Question into an entity Question.
 */
package ru.brabetix.app.data.survey.mapper;

import app.mapper.Mapper;
import app.entity.survey.Question;

public interface SurveyMapper$QuestionDtoEntityMapper extends Mapper<app.survey.Question, Question> {
}
