/*
 * Abstract immutable list entry carrying two flags. builder() sets neither flag, so both must be
 * set before build(), while toBuilder() starts from an existing entry's values.
 */
package app.dratevik;

import listdecoration.ListItem;

public abstract class DrateVik implements ListItem {
    public static DrateVikBuilder builder() {
        return new DrateVikImpl.DrateVikImplBuilder();
    }

    public abstract boolean getIncluded();
    public abstract boolean getRefreshSwitch();

    public abstract DrateVikBuilder toBuilder();

    public abstract static class DrateVikBuilder {
        public abstract DrateVikBuilder setIncluded(boolean included);
        public abstract DrateVikBuilder setRefreshSwitch(boolean refreshSwitch);

        public abstract DrateVik build();
    }
}
