/*
 * Copies a DTO Answer onto a new entity Answer: url, id, num and body. Selected is never set, so
 * it keeps the entity constructor's value.
 */
package ru.brabetix.app.data.survey.mapper;

import app.entity.survey.Answer;

public class SurveyMapper$AnswerDtoEntityMapperImpl implements SurveyMapper$AnswerDtoEntityMapper {


    @Override
    public Answer map(app.survey.Answer answer) {
        if ( answer == null ) {
            return null;
        }

        Answer answer1 = new Answer();

        if ( answer.getUrl() != null ) {
            answer1.setUrl( answer.getUrl() );
        }
        answer1.setId( answer.getId() );
        answer1.setNum( answer.getNum() );
        if ( answer.getBody() != null ) {
            answer1.setBody( answer.getBody() );
        }

        return answer1;
    }
}
