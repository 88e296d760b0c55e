/*
 * Declares a subway station with an id, a name, a line and an archive flag. Its builder presets
 * isArchive to true, so only id, name and line are required before build.
 */
package app.subway2;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

public abstract class SubwayStation {

    @NonNull
    public static SubwayStationBuilder builder() {
        return new SubwayStationValue.SubwayStationValueBuilder()
                .setIsArchive(true);
    }

    /**
     * Returns a sentinel station with id -1 that is not archived and uses the sentinel line from
     * SubwayLine.defaultLine.
     */
    public static SubwayStation defaultStation() {
        return SubwayStation.builder()
                .setId(-1)
                .setIsArchive(false)
                .setName("")
                .setLine(SubwayLine.defaultLine())
                .build();
    }

    /**
     * Tests only the id, so any station with id -1 counts as default whatever its other fields
     * hold; passing a null station throws NullPointerException.
     */
    public static boolean isDefault(SubwayStation station) {
        return -1 == station.getId();
    }

    /**
     * id
     * @return id
     */
    public abstract long getId();

    /**
     * name
     * @return name
     */
    @NonNull
    public abstract String getName();

    /**
     * SubwayLine
     * @return line
     */
    @NonNull
    public abstract SubwayLine getLine();

    /**
     * isArchive
     * @return isArchive
     */
    public abstract boolean isArchive();

    public static abstract class SubwayStationBuilder {
        @NonNull
        public abstract SubwayStationBuilder setId(long id);

        @NonNull
        public abstract SubwayStationBuilder setName(@NonNull String name);

        @NonNull
        public abstract SubwayStationBuilder setLine(@NonNull SubwayLine line);

        @NonNull
        public abstract SubwayStationBuilder setIsArchive(boolean isArchive);

        /**
         * @return SubwayStation
         */
        @NonNull
        @CheckResult
        public abstract SubwayStation build();
    }
}
