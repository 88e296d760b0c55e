/*
 * Immutable value class behind ClinicDetailsInfo; its builder is the only way to create one.
 * equals accepts any ClinicDetailsInfo, compares all seven properties through their getters, and
 * uses bit patterns for the floating-point ones. hashCode mixes the same seven fields in the same
 * order, so equal objects hash alike. The builder keeps unset values as null, rejects null
 * reference arguments at once, and build reports every missing property in a single exception.
 */
package clinicinfo2;

import franchise.Franchise;
import app.geo.GeoPoint;

final class ClinicDetailsInfoValue extends ClinicDetailsInfo {

    /**
     * Private, so instances come only from Builder.build, which has already checked that nothing
     * is null.
     */
    private ClinicDetailsInfoValue(
            String name,
            Franchise franchise,
            String address,
            double distanceInMeters,
            float rating,
            int recommend,
            GeoPoint latLon
    ) {
        this.name = name;
        this.franchise = franchise;
        this.address = address;
        this.distanceInMeters = distanceInMeters;
        this.rating = rating;
        this.recommend = recommend;
        this.latLon = latLon;
    }

    /**
     * Declared after the constructor, but they are final and assigned exactly once there.
     */
    private final String name;
    private final Franchise franchise;
    private final String address;
    private final double distanceInMeters;
    private final float rating;
    private final int recommend;
    private final GeoPoint latLon;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Franchise getFranchise() {
        return franchise;
    }

    @Override
    public String getAddress() {
        return address;
    }

    @Override
    public double getDistanceInMeters() {
        return distanceInMeters;
    }

    @Override
    public float getRating() {
        return rating;
    }

    @Override
    public int getRecommend() {
        return recommend;
    }

    @Override
    public GeoPoint getLatLon() {
        return latLon;
    }

    @Override
    public String toString() {
        return "ClinicDetailsInfo{"
                + "name=" + name + ", "
                + "franchise=" + franchise + ", "
                + "address=" + address + ", "
                + "distanceInMeters=" + distanceInMeters + ", "
                + "rating=" + rating + ", "
                + "recommend=" + recommend + ", "
                + "latLon=" + latLon
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matching on the abstract type, not the class, lets another ClinicDetailsInfo
        // implementation compare equal when all its getters agree.
        if (o instanceof ClinicDetailsInfo) {
            ClinicDetailsInfo that = (ClinicDetailsInfo) o;
            // Each reference field is non-null by the builder's checks, so these equals calls
            // cannot hit a null receiver.
            return this.name.equals(that.getName())
                    && this.franchise.equals(that.getFranchise())
                    && this.address.equals(that.getAddress())
                    && Double.doubleToLongBits(this.distanceInMeters) == Double.doubleToLongBits(that.getDistanceInMeters())
                    && Float.floatToIntBits(this.rating) == Float.floatToIntBits(that.getRating())
                    && this.recommend == that.getRecommend()
                    && this.latLon.equals(that.getLatLon());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and then XORs in one field. The field
        // order decides the result, so changing it changes every hash.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= name.hashCode();
        h$ *= 1000003;
        h$ ^= franchise.hashCode();
        h$ *= 1000003;
        h$ ^= address.hashCode();
        h$ *= 1000003;
        // Folds the 64-bit pattern into 32 bits by XORing the high half into the low half. For a
        // distance of 0.0 the bits are all zero, so this step adds 0.
        h$ ^= (int) ((Double.doubleToLongBits(distanceInMeters) >>> 32) ^ Double.doubleToLongBits(distanceInMeters));
        h$ *= 1000003;
        // Uses the same bit pattern as equals, so two ratings that compare equal also hash equal.
        h$ ^= Float.floatToIntBits(rating);
        h$ *= 1000003;
        h$ ^= recommend;
        h$ *= 1000003;
        h$ ^= latLon.hashCode();
        return h$;
    }

    /**
     * Fields are boxed so null can mean never set; the primitive setters store the value
     * autoboxed.
     */
    static final class Builder extends ClinicDetailsInfo.Builder {
        private String name;
        private Franchise franchise;
        private String address;
        private Double distanceInMeters;
        private Float rating;
        private Integer recommend;
        private GeoPoint latLon;
        @Override
        public ClinicDetailsInfo.Builder setName(String name) {
            // Null arguments fail here with the property named, not later in build.
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }
        @Override
        public ClinicDetailsInfo.Builder setFranchise(Franchise franchise) {
            if (franchise == null) {
                throw new NullPointerException("Null franchise");
            }
            this.franchise = franchise;
            return this;
        }
        @Override
        public ClinicDetailsInfo.Builder setAddress(String address) {
            if (address == null) {
                throw new NullPointerException("Null address");
            }
            this.address = address;
            return this;
        }
        /**
         * The primitive setters need no null check, since the arguments cannot be null.
         */
        @Override
        public ClinicDetailsInfo.Builder setDistanceInMeters(double distanceInMeters) {
            this.distanceInMeters = distanceInMeters;
            return this;
        }
        @Override
        public ClinicDetailsInfo.Builder setRating(float rating) {
            this.rating = rating;
            return this;
        }
        @Override
        public ClinicDetailsInfo.Builder setRecommend(int recommend) {
            this.recommend = recommend;
            return this;
        }
        @Override
        public ClinicDetailsInfo.Builder setLatLon(GeoPoint latLon) {
            if (latLon == null) {
                throw new NullPointerException("Null latLon");
            }
            this.latLon = latLon;
            return this;
        }
        @Override
        public ClinicDetailsInfo build() {
            // Collects the name of every unset property. For example, a builder given only a name
            // and a franchise fails with the message Missing required properties: address
            // distanceInMeters rating recommend latLon.
            String missing = "";
            if (this.name == null) {
                missing += " name";
            }
            if (this.franchise == null) {
                missing += " franchise";
            }
            if (this.address == null) {
                missing += " address";
            }
            if (this.distanceInMeters == null) {
                missing += " distanceInMeters";
            }
            if (this.rating == null) {
                missing += " rating";
            }
            if (this.recommend == null) {
                missing += " recommend";
            }
            if (this.latLon == null) {
                missing += " latLon";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The boxed values are unboxed here; the missing check above ensures none of them is
            // null.
            return new ClinicDetailsInfoValue(
                    this.name,
                    this.franchise,
                    this.address,
                    this.distanceInMeters,
                    this.rating,
                    this.recommend,
                    this.latLon);
        }
    }

}
