/*
 * Declares survey operations as RxJava types. The four writes return Completable, and both reads,
 * including getSurvey for a single id, return an Observable of survey lists.
 */
package app.domain.survey;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

public interface SurveyRepository {

    Completable removeAnswer(long surveyId, long answerId);

    Completable updateSurvey(long surveyId, Survey survey);

    Completable deleteSurvey(long surveyId);

    Completable saveSurvey(Survey survey);

    Observable<List<Survey>> getSurveys();

    Observable<List<Survey>> getSurvey(long surveyId);
}
