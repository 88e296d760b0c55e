/*
 * Immutable value pairing a Station with its distance in meters and a Franchise. Instances come
 * from the generated builder, or are copied and altered through toBuilder.
 */
package clinic2;

import clinic3.Station;
import com.google.auto.value.AutoValue;
import franchise.Franchise;

@AutoValue
public abstract class ClinicItem {
    public abstract Station clinic();

    public abstract double distanceInMeters();

    public abstract Franchise franchise();

    public abstract Builder toBuilder();

    /**
     * AutoValue's build() throws if any of the three properties was never set.
     */
    public static Builder builder() {
        return new AutoValue_ClinicItem.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setClinic(Station clinic);

        public abstract Builder setDistanceInMeters(double distanceInMeters);

        public abstract Builder setFranchise(Franchise franchise);

        public abstract ClinicItem build();
    }
}
