/*
 * Abstract value type whose builder() returns AutoGarroRiaFilterItem.Builder. Callers set both
 * properties and call build(), which throws if either property is missing.
 */
package app.filter.help;

import app.domain.garroria.GarroRia;

/**
 * One medical help row in the help-type filter, with its selection flag.
 */
public abstract class GarroRiaFilterItem {

    public abstract boolean isSelected();

    public abstract GarroRia getGarroRia();

    public static GarroRiaFilterItem.Builder builder() {
        return new AutoGarroRiaFilterItem.Builder();
    }

    public static abstract class Builder {

        public abstract GarroRiaFilterItem.Builder setSelected(boolean isSelected);

        public abstract GarroRiaFilterItem.Builder setGarroRia(GarroRia garroRia);

        public abstract GarroRiaFilterItem build();
    }
}
