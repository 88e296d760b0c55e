/*
 * The delegate's methods have different names from the ones they serve. removeAnswer maps to
 * loadSurvey, deleteSurvey to refreshSurvey, updateSurvey to sendAnswers, saveSurvey to
 * saveSurvey, getSurveys to observeSurveys and getSurvey to getSurveys, so behaviour follows those
 * delegate methods.
 */
package app.domain.survey;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

/**
 * Every method forwards to a single app.survey.SurveyRepository call, with its arguments unchanged.
 */
public class SurveyRepositoryImpl implements SurveyRepository {

    private final app.survey.SurveyRepository api;

    public SurveyRepositoryImpl(app.survey.SurveyRepository api) {
        this.api = api;
    }

    @Override
    public Completable removeAnswer(long surveyId, long answerId) {
        return api.loadSurvey(surveyId, answerId);
    }

    @Override
    public Completable deleteSurvey(long surveyId) {
        return api.refreshSurvey(surveyId);
    }

    @Override
    public Completable updateSurvey(long surveyId, Survey survey) {
        return api.sendAnswers(surveyId, survey);
    }

    @Override
    public Completable saveSurvey(Survey survey) {
        return api.saveSurvey(survey);
    }

    @Override
    public Observable<List<Survey>> getSurveys() {
        return api.observeSurveys();
    }

    /**
     * A single survey id still yields an Observable of lists, because that is what the delegate's
     * getSurveys(long) returns.
     */
    @Override
    public Observable<List<Survey>> getSurvey(long surveyId) {
        return api.getSurveys(surveyId);
    }
}
