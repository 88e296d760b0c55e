package ru.brabetix.app.data.survey.mapper;

import app.mapper.Mapper;
import surveydomain.Survey;

/**
 * Converts the entity Survey into the domain surveydomain.Survey.
 */
public interface SurveyMapper$SurveyEntityDomainMapper extends Mapper<surveyentity.Survey, Survey> {
}
