/*
 * Holds the info block of the clinic details list: a clinic's name, franchise, address, distance,
 * rating, recommend value and coordinates. from is the only public way to build one. It reads the
 * station inside a ClinicItem, pairs it with a franchise and fills the private builder that
 * ClinicDetailsInfoValue implements. Each property is required, so a null from the station for any
 * reference-typed value throws during the build.
 */
package clinicinfo2;

import app.geo.GeoPoint;
import clinic2.ClinicItem;
import clinic3.Station;
import clinicdetails.ClinicDetailItem;
import franchise.Franchise;

public abstract class ClinicDetailsInfo implements ClinicDetailItem {

    private static Builder builder() {
        return new ClinicDetailsInfoValue.Builder();
    }

    public static ClinicDetailsInfo from(ClinicItem item, Franchise franchise) {
        Station station = item.clinic();
        // formatAddress returns a StringBuilder, so it is turned into a String when the builder is
        // filled.
        StringBuilder addressBuilder = station.formatAddress();
        return builder()
                .setName(station.getDescription())
                .setFranchise(franchise)
                .setAddress(addressBuilder.toString())
                .setDistanceInMeters(item.distanceInMeters())
                .setRating(station.getRating())
                .setRecommend(station.getColor())
                .setLatLon(station.toLatLng())
                .build();
    }

    /**
     * Subclasses must return non-null values for the reference-typed getters, because
     * ClinicDetailsInfoValue.equals calls equals on them.
     */
    public abstract String getName();

    public abstract Franchise getFranchise();

    public abstract String getAddress();

    public abstract double getDistanceInMeters();

    public abstract float getRating();

    public abstract int getRecommend();

    public abstract GeoPoint getLatLon();

    public abstract static class Builder {

        public abstract Builder setName(String name);

        public abstract Builder setFranchise(Franchise franchise);

        public abstract Builder setAddress(String address);

        public abstract Builder setDistanceInMeters(double distanceInMeters);

        public abstract Builder setRating(float rating);

        public abstract Builder setRecommend(int recommend);

        public abstract Builder setLatLon(GeoPoint latLon);

        public abstract ClinicDetailsInfo build();

    }
}
