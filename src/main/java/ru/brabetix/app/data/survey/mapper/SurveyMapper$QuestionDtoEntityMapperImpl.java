/*
 * Copies a DTO Question onto a new entity Question. A null input gives null. The id and num fields
 * are copied unconditionally, and body only when non-null.
 */
package ru.brabetix.app.data.survey.mapper;

import app.entity.survey.Question;

public class SurveyMapper$QuestionDtoEntityMapperImpl implements SurveyMapper$QuestionDtoEntityMapper {


    @Override
    public Question map(app.survey.Question question) {
        if ( question == null ) {
            return null;
        }

        Question question1 = new Question();

        question1.setId( question.getId() );
        question1.setNum( question.getNum() );
        if ( question.getBody() != null ) {
            question1.setBody( question.getBody() );
        }

        return question1;
    }
}
