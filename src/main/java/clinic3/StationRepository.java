package clinic3;

import java.util.List;
import java.util.Set;

import app.clinic.ClinicInfo2;
import clinic2.ClinicItem;
import franchise.Franchise;
import app.geo.GeoPoint;
import l7.b_2;
import l7.l_2;
import l7.s_2;
import teldazo.MedicalFunction;
import app.domain.garroria.GarroRia;
import app.subway2.SubwayStation;

public interface StationRepository {

    /**
     * Each method returns a new l_2, b_2 or s_2 rather than a finished value, except the build
     * methods, which work synchronously.
     */
    b_2 submit(ClinicInfo2 review);

    l_2<List<Station>> getStationsPage(int page);

    l_2<List<Station>> searchStations(List<Station> stations, String query);

    l_2<Station> getStationById(long id);

    /**
     * The flag picks the query: true looks summaries up by id, false by city.
     */
    l_2<List<MedicalFunction>> fetchItemsForStation(long clinicId, boolean statics);


    l_2<List<GarroRia>> fetchLines();

    l_2<List<MedicalFunction>> fetchAllItems();

    l_2<List<MedicalFunction>> getItemsByIds(Set<Long> items);

    l_2<List<SubwayStation>> fetchAllStations();

    l_2<List<SubwayStation>> getStationsByIds(Set<Long> set);

    List<ClinicItem> buildResults(List<Station> clinics, GeoPoint here_);

    List<ClinicItem> buildSortedResults(List<Station> clinics, GeoPoint here_, List<Franchise> f, SortOrder o);

    ClinicItem buildResult(Station clinics, GeoPoint here_, Franchise f);

    /**
     * Sorts a copy, so the given list keeps its order.
     */
    s_2<List<ClinicItem>> sortAsync(List<ClinicItem> items, SortOrder o);
}
