package ru.brabetix.app.data.survey.mapper;

import app.mapper.Mapper;
import surveyentity.Survey;

/**
 * Converts a survey DTO Survey into the entity Survey.
 */
public interface SurveyMapper$SurveyDtoEntityMapper extends Mapper<surveydto.Survey, Survey> {
}
