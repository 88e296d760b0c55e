/*
 * Holds a clinic's distance, its units and the nearby subway station. builder() presets distance
 * to -1 and units to an empty string, so setting the subway station alone is enough before
 * build().
 */
package clinic3;

import app.subway2.SubwayStation;

public abstract class ClinicStation {

    public abstract double getDistance();
    public abstract String getUnits();

    public abstract SubwayStation getSubwayStation();

    public static ClinicStation.Builder builder() {
        return new ClinicStationValue.Builder()
                .setDistance(-1)
                .setUnits("");
    }

    public static abstract class Builder {
        public abstract Builder setDistance(double dist);
        public abstract Builder setUnits(String u);
        public abstract Builder setSubwayStation(SubwayStation subwayStation);

        public abstract ClinicStation build();
    }
}
