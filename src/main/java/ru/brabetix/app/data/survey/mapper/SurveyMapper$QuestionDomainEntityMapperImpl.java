package ru.brabetix.app.data.survey.mapper;

import surveydomain.Question;

public class SurveyMapper$QuestionDomainEntityMapperImpl implements SurveyMapper$QuestionDomainEntityMapper {


    /**
     * Null gives null. Id and num are always copied, and body only when non-null.
     */
    @Override
    public surveyentity.Question map(Question question) {
        if ( question == null ) {
            return null;
        }

        surveyentity.Question question1 = new surveyentity.Question();

        question1.setId( question.getId() );
        question1.setNum( question.getNum() );
        if ( question.getBody() != null ) {
            question1.setBody( question.getBody() );
        }

        return question1;
    }
}
