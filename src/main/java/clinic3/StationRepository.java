/*
 * Contract for loading stations, clinic summaries, lines and subway stations, for saving reviews,
 * and for turning stations into ClinicItem results with a distance, a franchise and a sort order.
 */
package clinic3;

import java.util.List;
import java.util.Set;

import app.clinic.ClinicInfo2;
import clinic2.ClinicItem;
import franchise.Franchise;
import app.geo.GeoPoint;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import teldazo.MedicalFunction;
import app.domain.garroria.GarroRia;
import app.subway2.SubwayStation;
public interface StationRepository {

    /**
     * Each method returns a new Observable, Completable or Single rather than a finished value, except the build
     * methods, which work synchronously.
     */
    Completable submit(ClinicInfo2 review);

    Observable<List<Station>> getStationsPage(int page);

    Observable<List<Station>> searchStations(List<Station> stations, String query);

    Observable<Station> getStationById(long id);

    Observable<List<MedicalFunction>> fetchItemsForStation(long clinicId, boolean statics);


    Observable<List<GarroRia>> fetchLines();

    Observable<List<MedicalFunction>> fetchAllItems();

    Observable<List<MedicalFunction>> getItemsByIds(Set<Long> items);

    Observable<List<SubwayStation>> fetchAllStations();

    Observable<List<SubwayStation>> getStationsByIds(Set<Long> set);

    /**
     * here_ is the reference point from which each result's distance is measured.
     */
    List<ClinicItem> buildResults(List<Station> clinics, GeoPoint here_);

    /**
     * f supplies the franchise matched to each station, and o decides the order of the returned
     * list.
     */
    List<ClinicItem> buildSortedResults(List<Station> clinics, GeoPoint here_, List<Franchise> f, SortOrder o);

    ClinicItem buildResult(Station clinics, GeoPoint here_, Franchise f);

    /**
     * Sorts already built items by o's comparator inside a Single instead of synchronously.
     */
    Single<List<ClinicItem>> sortAsync(List<ClinicItem> items, SortOrder o);
}
