/*
 * Contract for survey storage: loading and refreshing from the server, saving locally, reading and
 * observing stored surveys, and sending answers, each exposed as an RxJava stream.
 */
package app.survey;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public interface SurveyRepository {
    Completable loadSurvey(long idSurvey, long idParentPlanogram);
    Completable saveSurvey(app.domain.survey.Survey survey);
    Observable<List<app.domain.survey.Survey>> observeSurveys();
    Completable sendAnswers(long idParentPlanogram, app.domain.survey.Survey survey);
    Observable<List<app.domain.survey.Survey>> getSurveys(long idParentPlanogram);
    Completable refreshSurvey(long idParentPlanogram);
}
