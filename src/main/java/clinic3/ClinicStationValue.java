/*
 * Immutable value behind ClinicStation. The nested builder collects the three fields and checks
 * them in build(), which is the only caller of the private constructor. Equality, hashing and
 * toString all read the same three fields, so two instances built from equal inputs compare equal
 * and hash alike.
 */
package clinic3;

import app.subway2.SubwayStation;

final class ClinicStationValue extends ClinicStation {

    private final double distance;
    private final String units;
    private final SubwayStation subwayStation;

    private ClinicStationValue(double distance, String units, SubwayStation subwayStation) {
        this.distance = distance;
        this.units = units;
        this.subwayStation = subwayStation;
    }

    @Override
    public double getDistance() {
        return distance;
    }

    @Override
    public SubwayStation getSubwayStation() {
        return subwayStation;
    }

    @Override
    public String getUnits() {
        return units;
    }

    /**
     * Accepts any ClinicStation and compares through its getters. Distance is compared by bit
     * pattern, so two NaN distances are equal while 0.0 and -0.0 are not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ClinicStation) {
            ClinicStation that = (ClinicStation) o;
            return Double.doubleToLongBits(distance) == Double.doubleToLongBits(that.getDistance())
                    && units.equals(that.getUnits())
                    && subwayStation.equals(that.getSubwayStation());
        }
        return false;
    }

    /**
     * Starts at 1 and, for each field, multiplies by 1000003 and then XORs in that field's hash.
     * The distance is folded by XORing the high and low 32 bits of the same bit pattern that
     * equals() uses, which keeps the two methods consistent.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (int) ((Double.doubleToLongBits(distance) >>> 32) ^ Double.doubleToLongBits(distance));
        h *= 1000003;
        h ^= units.hashCode();
        h *= 1000003;
        h ^= subwayStation.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ClinicStation{distance=" + distance + ", units=" + units + ", subwayStation=" + subwayStation + "}";
    }

    static final class Builder extends ClinicStation.Builder {
        /**
         * Boxed so that null means never set, which build() reports.
         */
        private Double distance;
        private String units;
        private SubwayStation subwayStation;

        @Override
        public ClinicStation.Builder setDistance(double dist) {
            this.distance = dist;
            return this;
        }

        /**
         * Null is rejected here at once rather than left for build().
         */
        @Override
        public ClinicStation.Builder setUnits(String u) {
            if (u == null) {
                throw new NullPointerException("Null units");
            }
            this.units = u;
            return this;
        }

        @Override
        public ClinicStation.Builder setSubwayStation(SubwayStation subwayStation) {
            if (subwayStation == null) {
                throw new NullPointerException("Null subwayStation");
            }
            this.subwayStation = subwayStation;
            return this;
        }

        /**
         * Collects every missing field before failing. For example, with only distance set the
         * message is "Missing required properties: units subwayStation".
         */
        @Override
        public ClinicStation build() {
            String missing = "";
            if (this.distance == null) {
                missing += " distance";
            }
            if (this.units == null) {
                missing += " units";
            }
            if (this.subwayStation == null) {
                missing += " subwayStation";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ClinicStationValue(this.distance, this.units, this.subwayStation);
        }
    }
}
