package mapsupport;

import java.util.ArrayList;
import java.util.List;

import clinic2.ClinicItem;
import clinic3.Station;

/**
 * Thins out clinics that would sit on top of each other on the map.
 */
public final class MarkerClusterer {

    private MarkerClusterer() {
    }

    /**
     * Keeps the first clinic of every group whose coordinates differ from it by less than
     * distance degrees in both latitude and longitude; the order of the kept items is the input
     * order.
     */
    public static List<ClinicItem> cluster(List<ClinicItem> items, double distance) {
        final List<ClinicItem> kept = new ArrayList<>(items.size());
        for (ClinicItem item : items) {
            final Station clinic = item.clinic();
            boolean covered = false;
            for (ClinicItem other : kept) {
                final Station shown = other.clinic();
                if (Math.abs(shown.getLatitude() - clinic.getLatitude()) < distance
                        && Math.abs(shown.getLongitude() - clinic.getLongitude()) < distance) {
                    covered = true;
                    break;
                }
            }
            if (!covered) {
                kept.add(item);
            }
        }
        return kept;
    }
}
