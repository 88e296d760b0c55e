package app.requests;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.geo.GeoPoint;
import app.geo.GeoUtils;
import clinic3.Station;
import io.reactivex.Observable;

/**
 * Filters the clinics of the search by the typed query and orders them by distance.
 */
public final class RequestSearcher {

    /**
     * Keeps the stations whose name contains the query, case-insensitive and trimmed; an empty
     * query keeps all of them.
     */
    public Observable<List<Station>> filterByQuery(List<Station> items, String query) {
        return Observable.fromCallable(() -> {
            final String needle = query.toLowerCase(Locale.getDefault()).trim();
            final List<Station> result = new ArrayList<>(items.size());
            for (Station station : items) {
                if (station.getDescription().toLowerCase(Locale.getDefault()).trim().contains(needle)) {
                    result.add(station);
                }
            }
            return result;
        });
    }

    /**
     * Returns a copy ordered nearest first; the given list keeps its order.
     */
    public List<Station> sortByDistance(List<Station> items, GeoPoint currentLocation) {
        final List<Station> sorted = new ArrayList<>(items);
        Collections.sort(sorted, (a, b) -> Double.compare(
                GeoUtils.distanceMeters(currentLocation, a.toLatLng()),
                GeoUtils.distanceMeters(currentLocation, b.toLatLng())));
        return sorted;
    }
}
