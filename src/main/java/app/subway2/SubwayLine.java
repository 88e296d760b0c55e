/*
 * Declares a subway line read through its id, name and color getters and created through the
 * builder from builder(). That builder presets the color, so only id and name must be set before
 * build.
 */
package app.subway2;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

public abstract class SubwayLine {

    @NonNull
    public static SubwayLineBuilder builder() {
        return new SubwayLineValue.SubwayLineValueBuilder()
                .setColor("#FFFFFFFF");
    }

    /**
     * Returns a sentinel line with id -1 and an empty name; the color is set again to the same
     * value that builder already presets.
     */
    public static SubwayLine defaultLine() {
        return SubwayLine.builder()
                .setId(-1)
                .setName("")
                .setColor("#FFFFFFFF")
                .build();
    }

    /**
     * id
     *
     * @return id
     */
    public abstract long getId();

    /**
     * name
     *
     * @return name
     */
    @NonNull
    public abstract String getName();

    /**
     * hex color
     *
     * @return color
     */
    @NonNull
    public abstract String getColor();

    public static abstract class SubwayLineBuilder {
        @NonNull
        public abstract SubwayLineBuilder setId(long id);

        @NonNull
        public abstract SubwayLineBuilder setName(@NonNull String name);

        @NonNull
        public abstract SubwayLineBuilder setColor(@NonNull String color);

        /**
         * @return SubwayLine
         */
        @NonNull
        @CheckResult
        public abstract SubwayLine build();
    }
}
