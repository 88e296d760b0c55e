/*
 * Copies a domain Survey onto a new entity Survey. A null input gives null. The id is always
 * copied, and title only when non-null.
 */
package ru.brabetix.app.data.survey.mapper;

import app.domain.survey.Survey;

public class SurveyMapper$SurveyDomainEntityMapperImpl implements SurveyMapper$SurveyDomainEntityMapper {


    @Override
    public app.entity.survey.Survey map(Survey survey) {
        if ( survey == null ) {
            return null;
        }

        app.entity.survey.Survey survey1 = new app.entity.survey.Survey();

        survey1.setId( survey.getId() );
        if ( survey.getTitle() != null ) {
            survey1.setTitle( survey.getTitle() );
        }

        return survey1;
    }
}
