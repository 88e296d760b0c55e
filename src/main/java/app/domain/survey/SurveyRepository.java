package app.domain.survey;

import l7.b_2;
import l7.l_2;

import java.util.List;

/**
 * Note that getSurvey, like getSurveys, yields a list rather than a single Survey.
 */
public interface SurveyRepository {

    b_2 removeAnswer(long surveyId, long answerId);

    b_2 updateSurvey(long surveyId, Survey survey);

    b_2 deleteSurvey(long surveyId);

    b_2 saveSurvey(Survey survey);

    l_2<List<Survey>> getSurveys();

    l_2<List<Survey>> getSurvey(long surveyId);
}
