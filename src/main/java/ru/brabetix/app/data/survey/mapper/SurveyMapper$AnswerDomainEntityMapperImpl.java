package ru.brabetix.app.data.survey.mapper;

import surveydomain.Answer;

public class SurveyMapper$AnswerDomainEntityMapperImpl implements SurveyMapper$AnswerDomainEntityMapper {


    /**
     * Null gives null. Url and body are copied only when non-null, while id, num and the selected
     * flag always are.
     */
    @Override
    public surveyentity.Answer map(Answer answer) {
        if ( answer == null ) {
            return null;
        }

        surveyentity.Answer answer1 = new surveyentity.Answer();

        if ( answer.getUrl() != null ) {
            answer1.setUrl( answer.getUrl() );
        }
        answer1.setId( answer.getId() );
        answer1.setNum( answer.getNum() );
        if ( answer.getBody() != null ) {
            answer1.setBody( answer.getBody() );
        }
        answer1.setSelected( answer.isSelected() );

        return answer1;
    }
}
