/*
 * Copies a domain Answer onto a new entity Answer. A null input gives null. The id, num and
 * selected fields are always copied, and url and body only when non-null.
 */
package ru.brabetix.app.data.survey.mapper;

import app.domain.survey.Answer;

public class SurveyMapper$AnswerDomainEntityMapperImpl implements SurveyMapper$AnswerDomainEntityMapper {


    @Override
    public app.entity.survey.Answer map(Answer answer) {
        if ( answer == null ) {
            return null;
        }

        app.entity.survey.Answer answer1 = new app.entity.survey.Answer();

        if ( answer.getUrl() != null ) {
            answer1.setUrl( answer.getUrl() );
        }
        answer1.setId( answer.getId() );
        answer1.setNum( answer.getNum() );
        if ( answer.getBody() != null ) {
            answer1.setBody( answer.getBody() );
        }
        // The selection flag is carried into the entity here. The DTO-to-entity mapper does not
        // set it.
        answer1.setSelected( answer.isSelected() );

        return answer1;
    }
}
