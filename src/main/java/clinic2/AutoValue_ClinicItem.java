/*
 * Holds one entry of a clinic list: the clinic record, its distance in metres and its franchise.
 * The Builder keeps the distance boxed so that build can tell an unset value from 0.0. Its setters
 * reject null objects, and build throws naming every property still unset. toBuilder copies all
 * three values into a fresh Builder, so a caller can change one and build a new item.
 */
package clinic2;

import clinic3.Station;
import franchise.Franchise;

/**
 * Immutable ClinicItem made through ClinicItem.builder(); equals and hashCode cover clinic,
 * distance and franchise.
 */
final class AutoValue_ClinicItem extends ClinicItem {

    private final Station clinic;
    private final double distanceInMeters;
    private final Franchise franchise;

    private AutoValue_ClinicItem(Station clinic, double distanceInMeters, Franchise franchise) {
        this.clinic = clinic;
        this.distanceInMeters = distanceInMeters;
        this.franchise = franchise;
    }

    @Override
    public Station clinic() {
        return clinic;
    }

    @Override
    public double distanceInMeters() {
        return distanceInMeters;
    }

    @Override
    public Franchise franchise() {
        return franchise;
    }

    @Override
    public ClinicItem.Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ClinicItem and compares through its accessors, so another implementation
        // holding equal values counts as equal.
        if (o instanceof ClinicItem) {
            ClinicItem that = (ClinicItem) o;
            // Distances are compared as raw bits: NaN equals NaN, while 0.0 and -0.0 differ. This
            // keeps equals consistent with hashCode.
            return clinic.equals(that.clinic())
                    && Double.doubleToLongBits(distanceInMeters) == Double.doubleToLongBits(that.distanceInMeters())
                    && franchise.equals(that.franchise());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 1000003 and alternates xor with multiplying by 1000003, so moving a value to
        // a different field changes the hash.
        int h = 1000003;
        h ^= clinic.hashCode();
        h *= 1000003;
        // Folds the distance's 64 bits into 32 by xoring the two halves, as Double.hashCode does.
        h ^= (int) ((Double.doubleToLongBits(distanceInMeters) >>> 32) ^ Double.doubleToLongBits(distanceInMeters));
        h *= 1000003;
        h ^= franchise.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ClinicItem{clinic=" + clinic + ", distanceInMeters=" + distanceInMeters
                + ", franchise=" + franchise + "}";
    }

    static final class Builder extends ClinicItem.Builder {
        private Station clinic;
        /**
         * Boxed so that null means never set. A primitive would default to 0.0 and hide a
         * forgotten setter call.
         */
        private Double distanceInMeters;
        private Franchise franchise;

        Builder() {
        }

        private Builder(ClinicItem source) {
            this.clinic = source.clinic();
            this.distanceInMeters = source.distanceInMeters();
            this.franchise = source.franchise();
        }

        @Override
        public ClinicItem.Builder setClinic(Station clinic) {
            if (clinic == null) {
                throw new NullPointerException("Null clinic");
            }
            this.clinic = clinic;
            return this;
        }

        @Override
        public ClinicItem.Builder setDistanceInMeters(double distanceInMeters) {
            this.distanceInMeters = distanceInMeters;
            return this;
        }

        @Override
        public ClinicItem.Builder setFranchise(Franchise franchise) {
            if (franchise == null) {
                throw new NullPointerException("Null franchise");
            }
            this.franchise = franchise;
            return this;
        }

        @Override
        public ClinicItem build() {
            // Each unset property's name is appended with a leading space. For example, when only
            // franchise is missing the message is "Missing required properties: franchise".
            String missing = "";
            if (clinic == null) {
                missing += " clinic";
            }
            if (distanceInMeters == null) {
                missing += " distanceInMeters";
            }
            if (franchise == null) {
                missing += " franchise";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Unboxing distanceInMeters here cannot fail, because the check above throws when it
            // is null.
            return new AutoValue_ClinicItem(clinic, distanceInMeters, franchise);
        }
    }
}
