/*
 * Abstract value for one row of the metro filter. builder() returns an empty
 * AutoMetroItem.Builder, so both setters must run before build().
 */
package metro;

import app.subway2.SubwayStation;

public abstract class MetroItem {

    public abstract boolean isSelected();

    public abstract SubwayStation getSubwayStation();

    public static MetroItem.Builder builder() {
        return new AutoMetroItem.Builder();
    }

    public static abstract class Builder {

        public abstract MetroItem.Builder setSelected(boolean isSelected);

        public abstract MetroItem.Builder setSubwayStation(SubwayStation station);

        public abstract MetroItem build();
    }
}
