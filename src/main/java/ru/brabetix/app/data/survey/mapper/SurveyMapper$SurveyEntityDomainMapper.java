package ru.brabetix.app.data.survey.mapper;

import app.mapper.Mapper;
import app.domain.survey.Survey;

/**
 * Converts the entity Survey into the domain app.domain.survey.Survey.
 */
public interface SurveyMapper$SurveyEntityDomainMapper extends Mapper<app.entity.survey.Survey, Survey> {
}
