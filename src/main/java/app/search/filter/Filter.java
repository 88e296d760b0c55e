/*
 * Immutable search filter made of an id, a released flag and three sets of Long ids, one per
 * filter category. builder() starts from defaults, and FilterValue supplies the implementation.
 * The helper methods look only at whether each set is empty, never at its contents, the id or the
 * flag.
 */
package app.search.filter;

import java.util.Collections;
import java.util.Set;

public abstract class Filter {

    /**
     * Id given by builder() when the caller sets no other id.
     */
    private static final int NONE_ID = -1;

    /**
     * Defaults are id -1, released false and empty sets, so build() succeeds even when the caller
     * sets nothing else.
     */
    public static Builder builder() {
        return new FilterValue.FilterValueBuilder()
                .setId(NONE_ID)
                .setReleased(false)
                .setGarroRiaIds(Collections.<Long>emptySet())
                .setMedicalSpecialIds(Collections.<Long>emptySet())
                .setMetroIds(Collections.<Long>emptySet());
    }

    public abstract int getId();

    public abstract Set<Long> getGarroRiaIds();

    public abstract Set<Long> getMetroIds();

    public abstract Set<Long> getMedicalSpecialIds();

    public abstract boolean isReleased();

    public abstract Builder toBuilder();

    public boolean hasNoGarroRia() {
        return getGarroRiaIds().isEmpty();
    }

    public boolean hasGarroRia() {
        return !getGarroRiaIds().isEmpty();
    }

    public boolean hasNoMetro() {
        return getMetroIds().isEmpty();
    }

    public boolean hasMetro() {
        return !getMetroIds().isEmpty();
    }

    public boolean hasNoMedicalSpecials() {
        return getMedicalSpecialIds().isEmpty();
    }

    public boolean hasMedicalSpecials() {
        return !getMedicalSpecialIds().isEmpty();
    }

    /**
     * True only when all three sets are empty; id and released do not affect it.
     */
    public boolean isEmpty3() {
        return hasNoMetro() &&
                hasNoMedicalSpecials() &&
                hasNoGarroRia();
    }

    /**
     * Counts categories that have at least one id, not the ids themselves, so the result is 0 to
     * 3. For example, metro ids {5, 7} with the other sets empty gives 1.
     */
    public int countFilters() {
        int count = 0;
        if (hasGarroRia()) {
            count++;
        }
        if (hasMedicalSpecials()) {
            count++;
        }
        if (hasMetro()) {
            count++;
        }
        return count;
    }

    public static abstract class Builder {
        public abstract Builder setId(int id);
        public abstract Builder setGarroRiaIds(Set<Long> garroRiaIds);
        public abstract Builder setMetroIds(Set<Long> metroIds);
        public abstract Builder setMedicalSpecialIds(Set<Long> medicalSpecialIds);
        public abstract Builder setReleased(boolean released);
        public abstract Filter build();
    }

}
