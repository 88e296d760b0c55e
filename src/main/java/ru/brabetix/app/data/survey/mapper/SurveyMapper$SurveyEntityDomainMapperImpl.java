/*
 * Builds a domain Survey from an entity Survey through its builder. A null input gives null. A
 * null title is skipped, so the builder keeps its own value.
 */
package ru.brabetix.app.data.survey.mapper;

import app.domain.survey.Survey;

public class SurveyMapper$SurveyEntityDomainMapperImpl implements SurveyMapper$SurveyEntityDomainMapper {


    @Override
    public Survey map(app.entity.survey.Survey survey) {
        if ( survey == null ) {
            return null;
        }

        Survey.Builder survey1 = Survey.builder();

        survey1.setId( survey.getId() );
        if ( survey.getTitle() != null ) {
            survey1.setTitle( survey.getTitle() );
        }

        return survey1.build();
    }
}
