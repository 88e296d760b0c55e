package ru.brabetix.app.data.survey.mapper;

import app.mapper.Mapper;
import surveydomain.Survey;

/**
 * Converts a domain Survey into the entity surveyentity.Survey.
 */
public interface SurveyMapper$SurveyDomainEntityMapper extends Mapper<Survey, surveyentity.Survey> {
}
