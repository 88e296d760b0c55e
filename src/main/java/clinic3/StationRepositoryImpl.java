/*
 * Implements the station repository over a remote ClinicRepository and a local PolicyStore. A page
 * starts from the stored policy: loadPolicy emits a Filter, and fetchStations picks the api query
 * that fits the id sets the filter holds. filterStations may then replace or narrow that result by
 * metro, and the outcome goes to api.saveRecords, whose stream becomes the page. Other loads pass
 * api streams through order-preserving deduplication or sorting. The build methods compute each
 * clinic's distance from a reference point, attach a franchise and sort by a SortOrder.
 */
package clinic3;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import app.clinic.ClinicInfo2;
import app.clinic.ClinicRepository;
import app.domain.garroria.GarroRia;
import app.geo.GeoPoint;
import app.geo.GeoUtils;
import app.policy.store.PolicyStore;
import app.search.filter.Filter;
import app.subway2.SubwayStation;
import clinic2.ClinicItem;
import teldazo.MedicalFunction;
import franchise.Franchise;
public final class StationRepositoryImpl implements StationRepository {

    private final ClinicRepository api;
    private final PolicyStore localStore;

    public StationRepositoryImpl(ClinicRepository api, PolicyStore localStore) {
        this.api = api;
        this.localStore = localStore;
    }

    /**
     * Each station's description is the text searched, and the query is lowercased and trimmed
     * again for every station. Nothing runs until the Observable is subscribed.
     */
    @Override
    public Observable<List<Station>> searchStations(List<Station> stations, String query) {
        // Matches against the clinic name, case-insensitive in the default locale and trimmed on both sides.
        // An empty query matches every station.
        return Observable.fromCallable(() -> {
            List<Station> result = new ArrayList<>(stations.size());
            for (Station station : stations) {
                String titleL = station.getDescription().toLowerCase(Locale.getDefault()).trim();
                if (titleL.contains(query.toLowerCase(Locale.getDefault()).trim())) {
                    result.add(station);
                }
            }
            return result;
        });
    }

    @Override
    public Completable submit(ClinicInfo2 review) {
        return api.saveReview(review);
    }

    /**
     * Duplicate summaries are dropped by their equals and hashCode; the first occurrences are
     * kept, in order.
     */
    @Override
    public Observable<List<MedicalFunction>> fetchAllItems() {
        return api.loadSummaries()
                .map(StationRepositoryImpl::distinctEntries)
                ;
    }

    @Override
    public Observable<Station> getStationById(long id) {
        return api.findRecord(id);
    }

    @Override
    public Observable<List<MedicalFunction>> getItemsByIds(Set<Long> set) {
        return api.findSummariesByIds(set);
    }

    @Override
    public Observable<List<GarroRia>> fetchLines() {
        return api.loadFeedback()
                .map(StationRepositoryImpl::distinctItems)
                ;

    }

    /**
     * Every item gets the empty franchise, because no franchise list is supplied.
     */
    @Override
    public List<ClinicItem> buildResults(List<Station> clinics, GeoPoint here) {
        return buildSortedResults(clinics, here, Collections.emptyList(), SortOrder.DISTANCE);
    }

    /**
     * Builds one item per station in input order, then sorts the whole list in place with the
     * order's comparator before returning it.
     */
    @Override
    public List<ClinicItem> buildSortedResults(List<Station> clinics, GeoPoint here_,
                                               List<Franchise> franchises, SortOrder order) {
        final List<ClinicItem> clinicItems = new ArrayList<>(clinics.size());
        for (Station station : clinics) {
            final Franchise franchise = findByStationId(franchises, station.getId());
            ClinicItem clinicItem = buildResult(station, here_, franchise);
            clinicItems.add(clinicItem);
        }
        Collections.sort(clinicItems, order.comparator());
        return clinicItems;
    }

    /**
     * Linear scan that returns the first franchise whose clinicId equals the station id. If none
     * match, a newly built empty franchise is returned, so buildResult never receives null from
     * this path.
     */
    private static Franchise findByStationId(List<Franchise> franchises, long id) {
        for (Franchise f : franchises) {
            if (f.clinicId() == id) {
                return f;
            }
        }
        return Franchise.empty().build();
    }

    /**
     * Distance is measured in meters from here_ to the station's coordinates through GeoUtils.
     */
    @Override
    public ClinicItem buildResult(Station clinic, GeoPoint here_, Franchise f) {
        final GeoPoint clinicLatLng = clinic.toLatLng();
        return ClinicItem.builder()
                .setClinic(clinic)
                .setDistanceInMeters(GeoUtils.distanceMeters(here_, clinicLatLng))
                .setFranchise(f)
                .build();
    }

    /**
     * Copies the items first, so the caller's list keeps its order; the sorting runs on
     * subscription.
     */
    @Override
    public Single<List<ClinicItem>> sortAsync(List<ClinicItem> items, SortOrder order) {
        return Single.fromCallable(() -> {
            final List<ClinicItem> list = new ArrayList<>(items);
            Collections.sort(list, order.comparator());
            return list;
        });
    }

    @Override
    public Observable<List<SubwayStation>> fetchAllStations() {
        return api.loadRecords()
                .map(StationRepositoryImpl::collectSortedStations)
                ;
    }

    /**
     * True queries summaries by the id itself; false queries summaries for the city with that id.
     */
    @Override
    public Observable<List<MedicalFunction>> fetchItemsForStation(long id, boolean isFranchise) {
        if (isFranchise) {
            return api.findSummariesById(id);
        }
        return api.findSummariesForCity(id);
    }

    @Override
    public Observable<List<Station>> getStationsPage(int page) {
        return localStore.loadPolicy(page, true)
                .flatMap(this::loadAndFilter)
                ;
    }

    /**
     * Picks the query by which id sets the filter holds: lines only, medical specials only, or
     * both. With neither, it emits an empty list and leaves the decision to filterStations.
     */
    private Observable<List<Station>> fetchStations(Filter filter) {
        if (filter.hasGarroRia() && filter.hasNoMedicalSpecials()) {
            return api.findRecordsForSet(filter.getGarroRiaIds());
        } else if (filter.hasNoGarroRia() && filter.hasMedicalSpecials()) {
            return api.findRecordsByIdSet(filter.getMedicalSpecialIds());
        } else if (filter.hasGarroRia() && filter.hasMedicalSpecials()) {
            return api.findRecordsByIds(filter.getMedicalSpecialIds(), filter.getGarroRiaIds());
        } else {
            final List<Station> empty = Collections.emptyList();
            return Observable.fromCallable(() -> empty);
        }
    }

    /**
     * An isEmpty3 filter ignores the fetched list and loads all records. A metro-only filter loads
     * all records and keeps those on the chosen lines. Otherwise the fetched list is narrowed by
     * metro in memory.
     */
    private Observable<List<Station>> filterStations(Filter filter, List<Station> featured) {
        if (filter.isEmpty3()) {
            return api.loadRecords();
        } else if (filter.hasNoMedicalSpecials() && filter.hasNoGarroRia() && filter.hasMetro()) {
            return api.loadRecords()
                    .map(records -> filterByLine(filter, records));
        } else {
            return Observable.fromCallable(() -> filterByLine(filter, featured));
        }
    }

    /**
     * Without metro ids the input comes back unchanged. Otherwise a station is kept when any of
     * its clinics' subway station ids is among the filter's metro ids; for example, clinics at
     * stations 3 and 7 with metro ids {7} keep the station.
     */
    private static List<Station> filterByLine(Filter filter, List<Station> stations) {
        if (filter.hasNoMetro()) {
            return stations;
        }
        final List<Station> result = new ArrayList<>();
        final List<ClinicStation> clinics = new ArrayList<>();
        for (Station station : stations) {
            clinics.addAll(station.getClinics());
            for (ClinicStation clinic : clinics) {
                if (filter.getMetroIds().contains(clinic.getSubwayStation().getId())) {
                    result.add(station);
                    // one match is enough; avoids listing the station twice
                    break;
                }
            }
            // Emptied so that the next station's check sees only its own clinics.
            clinics.clear();
        }
        return result;
    }

    /**
     * Saves the filtered stations through api.saveRecords and emits what that stream emits.
     */
    private Observable<List<Station>> loadAndFilter(Filter filter) {
        return fetchStations(filter)
                .flatMap(featured -> filterStations(filter, featured))
                .flatMap(api::saveRecords)
                ;
    }

    private static List<MedicalFunction> distinctEntries(List<MedicalFunction> entries) {
        return new ArrayList<>(new LinkedHashSet<>(entries));
    }

    private static List<GarroRia> distinctItems(List<GarroRia> items) {
        return new ArrayList<>(new LinkedHashSet<>(items));
    }

    /**
     * Gathers the subway station of each clinic, removes duplicates while keeping first
     * occurrences, then sorts by name with case-sensitive String.compareTo.
     */
    private static List<SubwayStation> collectSortedStations(List<Station> stations) {
        final List<ClinicStation> tmp = new ArrayList<>();
        final List<SubwayStation> result = new ArrayList<>();
        for (Station station : stations) {
            tmp.addAll(station.getClinics());
            for (ClinicStation clinic : tmp) {
                result.add(clinic.getSubwayStation());
            }
        }
        final Set<SubwayStation> set = new LinkedHashSet<>(result);
        final List<SubwayStation> list = new ArrayList<>(set);
        Collections.sort(list, (o1, o2) -> o1.getName().compareTo(o2.getName()));
        return list;
    }

    /**
     * Reloads every station on each call and keeps those whose id is in set. The result follows
     * name order, and ids with no matching station are simply absent.
     */
    @Override
    public Observable<List<SubwayStation>> getStationsByIds(Set<Long> set) {
        return fetchAllStations()
                .map(s -> filterByIds(set, s));
    }

    private static List<SubwayStation> filterByIds(Set<Long> set, List<SubwayStation> all) {
        final List<SubwayStation> result = new ArrayList<>(set.size());
        for (SubwayStation station : all) {
            if (set.contains(station.getId())) {
                result.add(station);
            }
        }
        return result;
    }
}
