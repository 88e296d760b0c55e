/*
 * Copies a DTO Survey onto a new entity Survey. A null input gives null. The id is always copied,
 * and title only when non-null.
 */
package ru.brabetix.app.data.survey.mapper;

import app.entity.survey.Survey;

public class SurveyMapper$SurveyDtoEntityMapperImpl implements SurveyMapper$SurveyDtoEntityMapper {


    @Override
    public Survey map(app.survey.Survey survey) {
        if ( survey == null ) {
            return null;
        }

        Survey survey1 = new Survey();

        survey1.setId( survey.getId() );
        if ( survey.getTitle() != null ) {
            survey1.setTitle( survey.getTitle() );
        }

        return survey1;
    }
}
