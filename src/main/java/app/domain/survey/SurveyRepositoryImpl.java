package app.domain.survey;

import data.SurveyDataSource;

import l7.b_2;
import l7.l_2;

import java.util.List;

/**
 * Every method forwards to a single SurveyDataSource call, with its arguments unchanged.
 */
public class SurveyRepositoryImpl implements SurveyRepository {

    private final SurveyDataSource api;

    public SurveyRepositoryImpl(SurveyDataSource api) {
        this.api = api;
    }

    /**
     * Forwards to api.loadSurvey with both ids in the same order.
     */
    @Override
    public b_2 removeAnswer(long surveyId, long answerId) {
        return api.loadSurvey(surveyId, answerId);
    }

    @Override
    public b_2 deleteSurvey(long surveyId) {
        return api.refreshSurvey(surveyId);
    }

    @Override
    public b_2 updateSurvey(long surveyId, Survey survey) {
        return api.sendAnswers(surveyId, survey);
    }

    @Override
    public b_2 saveSurvey(Survey survey) {
        return api.saveSurvey(survey);
    }

    @Override
    public l_2<List<Survey>> getSurveys() {
        return api.observeSurveys();
    }

    @Override
    public l_2<List<Survey>> getSurvey(long surveyId) {
        return api.getSurveys(surveyId);
    }
}
