/*
 * Copies a domain Question onto a new entity Question. A null input gives null. The id and num
 * fields are always copied, and body only when non-null.
 */
package ru.brabetix.app.data.survey.mapper;

import app.domain.survey.Question;

public class SurveyMapper$QuestionDomainEntityMapperImpl implements SurveyMapper$QuestionDomainEntityMapper {


    @Override
    public app.entity.survey.Question map(Question question) {
        if ( question == null ) {
            return null;
        }

        app.entity.survey.Question question1 = new app.entity.survey.Question();

        question1.setId( question.getId() );
        question1.setNum( question.getNum() );
        if ( question.getBody() != null ) {
            question1.setBody( question.getBody() );
        }

        return question1;
    }
}
