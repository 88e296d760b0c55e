/*
 * Immutable value type behind MetroItem: a selection flag plus a required SubwayStation. Its
 * Builder builds only once both are set. Equality compares both fields against any MetroItem, so
 * two items for the same station differ when only the flag differs.
 */
package metro;

import app.subway2.SubwayStation;

final class AutoMetroItem extends MetroItem {

    private final boolean selected;
    private final SubwayStation subwayStation;

    private AutoMetroItem(boolean selected, SubwayStation subwayStation) {
        this.selected = selected;
        this.subwayStation = subwayStation;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public SubwayStation getSubwayStation() {
        return subwayStation;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MetroItem) {
            MetroItem that = (MetroItem) o;
            return selected == that.isSelected()
                    && subwayStation.equals(that.getSubwayStation());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        // 1231 and 1237 are the constants Boolean.hashCode uses for true and false, so the flag
        // changes the hash.
        h ^= selected ? 1231 : 1237;
        h *= 1000003;
        h ^= subwayStation.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "MetroItem{isSelected=" + selected + ", subwayStation=" + subwayStation + "}";
    }

    static final class Builder extends MetroItem.Builder {

        /**
         * Boxed so that build() can tell a flag that was never set apart from false; a primitive
         * would default to false and hide the omission.
         */
        private Boolean selected;
        private SubwayStation subwayStation;

        @Override
        public MetroItem.Builder setSelected(boolean isSelected) {
            this.selected = isSelected;
            return this;
        }

        @Override
        public MetroItem.Builder setSubwayStation(SubwayStation station) {
            if (station == null) {
                throw new NullPointerException("Null subwayStation");
            }
            this.subwayStation = station;
            return this;
        }

        @Override
        public MetroItem build() {
            String missing = "";
            // With neither setter called, the message is "Missing required properties: isSelected
            // subwayStation".
            if (selected == null) {
                missing += " isSelected";
            }
            if (subwayStation == null) {
                missing += " subwayStation";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // selected is unboxed here, and the check above ensures it is non-null.
            return new AutoMetroItem(selected, subwayStation);
        }
    }
}
