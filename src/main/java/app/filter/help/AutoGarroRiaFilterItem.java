/*
 * Immutable GarroRiaFilterItem that is built only through its nested Builder, because the
 * constructor is private. The builder collects the selection flag and the medical help, and
 * build() checks that both were given before calling the constructor. equals, hashCode and
 * toString all cover the same two fields.
 */
package app.filter.help;

import app.domain.garroria.GarroRia;

/**
 * Value object for one medical help row in the filter; equality covers both the selection flag
 * and the medical help.
 */
final class AutoGarroRiaFilterItem extends GarroRiaFilterItem {

    private final boolean selected;
    private final GarroRia garroRia;

    private AutoGarroRiaFilterItem(boolean selected, GarroRia garroRia) {
        this.selected = selected;
        this.garroRia = garroRia;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public GarroRia getGarroRia() {
        return garroRia;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any GarroRiaFilterItem, not only this class, reading the other side
        // through its accessors.
        if (o instanceof GarroRiaFilterItem) {
            GarroRiaFilterItem that = (GarroRiaFilterItem) o;
            return selected == that.isSelected()
                    && garroRia.equals(that.getGarroRia());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the flag and the help hash with the prime 1000003, using Boolean's hash values
        // 1231 for true and 1237 for false, so equal items always get equal hashes.
        int h = 1000003;
        h ^= selected ? 1231 : 1237;
        h *= 1000003;
        h ^= garroRia.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "GarroRiaFilterItem{isSelected=" + selected + ", garroRia=" + garroRia + "}";
    }

    static final class Builder extends GarroRiaFilterItem.Builder {

        /**
         * Boxed so that null can mean the flag was never set, which build() then reports as
         * missing.
         */
        private Boolean selected;
        private GarroRia garroRia;

        @Override
        public GarroRiaFilterItem.Builder setSelected(boolean isSelected) {
            this.selected = isSelected;
            return this;
        }

        @Override
        public GarroRiaFilterItem.Builder setGarroRia(GarroRia garroRia) {
            if (garroRia == null) {
                throw new NullPointerException("Null garroRia");
            }
            this.garroRia = garroRia;
            return this;
        }

        @Override
        public GarroRiaFilterItem build() {
            // Collects every missing name before throwing. For example, with neither property set
            // the message reads "Missing required properties: isSelected garroRia".
            String missing = "";
            if (selected == null) {
                missing += " isSelected";
            }
            if (garroRia == null) {
                missing += " garroRia";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoGarroRiaFilterItem(selected, garroRia);
        }
    }
}
