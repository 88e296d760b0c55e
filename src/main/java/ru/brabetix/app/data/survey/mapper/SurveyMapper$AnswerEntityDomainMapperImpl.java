/*
 * Builds a domain Answer from an entity Answer through its builder. A null input gives null. The
 * id, num and selected fields are always copied, while body and url are copied only when non-null.
 */
package ru.brabetix.app.data.survey.mapper;

import app.domain.survey.Answer;

public class SurveyMapper$AnswerEntityDomainMapperImpl implements SurveyMapper$AnswerEntityDomainMapper {


    @Override
    public Answer map(app.entity.survey.Answer answer) {
        if ( answer == null ) {
            return null;
        }

        Answer.Builder answer1 = Answer.builder();

        answer1.setId( answer.getId() );
        answer1.setNum( answer.getNum() );
        if ( answer.getBody() != null ) {
            answer1.setBody( answer.getBody() );
        }
        answer1.setSelected( answer.isSelected() );
        if ( answer.getUrl() != null ) {
            answer1.setUrl( answer.getUrl() );
        }

        return answer1.build();
    }
}
