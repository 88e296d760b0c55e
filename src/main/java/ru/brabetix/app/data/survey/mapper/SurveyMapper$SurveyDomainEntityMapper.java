package ru.brabetix.app.data.survey.mapper;

import app.mapper.Mapper;
import app.domain.survey.Survey;

/**
 * Converts a domain Survey into the entity app.entity.survey.Survey.
 */
public interface SurveyMapper$SurveyDomainEntityMapper extends Mapper<Survey, app.entity.survey.Survey> {
}
