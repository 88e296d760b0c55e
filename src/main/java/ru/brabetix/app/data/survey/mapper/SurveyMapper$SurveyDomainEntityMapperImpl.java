package ru.brabetix.app.data.survey.mapper;

import surveydomain.Survey;

public class SurveyMapper$SurveyDomainEntityMapperImpl implements SurveyMapper$SurveyDomainEntityMapper {


    /**
     * Null gives null. Only id and title are carried, and title only when non-null.
     */
    @Override
    public surveyentity.Survey map(Survey survey) {
        if ( survey == null ) {
            return null;
        }

        surveyentity.Survey survey1 = new surveyentity.Survey();

        survey1.setId( survey.getId() );
        if ( survey.getTitle() != null ) {
            survey1.setTitle( survey.getTitle() );
        }

        return survey1;
    }
}
