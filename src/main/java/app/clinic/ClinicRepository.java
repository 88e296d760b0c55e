/*
 * Declares reactive data access for clinic data: saving a review as a Completable, and loading,
 * finding by ids or id sets, and saving Station lists, MedicalFunction summaries and GarroRia
 * feedback as Observables. Its MedicalFunction is the teldazo type, not the medicalfunction type
 * that the clinic JSON holds.
 */
package app.clinic;

import java.util.List;
import java.util.Set;

import app.domain.garroria.GarroRia;
import clinic3.Station;
import io.reactivex.Completable;
import io.reactivex.Observable;
import teldazo.MedicalFunction;
public interface ClinicRepository {

  Completable saveReview(ClinicInfo2 review);

  Observable<List<Station>> findRecordsByIds(Set<Long> ids,
                                             Set<Long> idSets);

  Observable<Station> findRecord(long id);

  Observable<List<MedicalFunction>> findSummariesForCity(long city);

  Observable<List<MedicalFunction>> findSummariesById(long id);

  Observable<List<Station>> findRecordsByIdSet(Set<Long> idSets);

  Observable<List<Station>> findRecordsForSet(Set<Long> idSets);

  Observable<List<Station>> loadRecords();

  Observable<List<Station>> saveRecords(List<Station> stations);

  Observable<List<MedicalFunction>> loadSummaries();

  Observable<List<GarroRia>> loadFeedback();

  Observable<List<MedicalFunction>> findSummariesByIds(Set<Long> ids);
}
