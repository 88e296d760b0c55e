/*
 * Contract for turning a survey DTO Survey into an entity Survey.
 */
package ru.brabetix.app.data.survey.mapper;

import app.mapper.Mapper;
import app.entity.survey.Survey;

public interface SurveyMapper$SurveyDtoEntityMapper extends Mapper<app.survey.Survey, Survey> {
}
