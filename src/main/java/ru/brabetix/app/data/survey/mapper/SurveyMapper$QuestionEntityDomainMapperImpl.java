/*
 * Builds a domain Question from an entity Question through its builder. A null input gives null.
 * Body is skipped when null, leaving the builder's value in place.
 */
package ru.brabetix.app.data.survey.mapper;

import app.domain.survey.Question;

public class SurveyMapper$QuestionEntityDomainMapperImpl implements SurveyMapper$QuestionEntityDomainMapper {


    @Override
    public Question map(app.entity.survey.Question question) {
        if ( question == null ) {
            return null;
        }

        Question.Builder question1 = Question.builder();

        question1.setId( question.getId() );
        question1.setNum( question.getNum() );
        if ( question.getBody() != null ) {
            question1.setBody( question.getBody() );
        }

        return question1.build();
    }
}
