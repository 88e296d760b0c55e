/*
 * Builds a domain Filter from a filter.db.Filter through Filter.builder(), and null input gives
 * null.
 */
package ru.brabetix.app.data.filter.mapper;


import app.search.filter.Filter;

import java.util.HashSet;
import java.util.Set;

public class FilterMapper$EntityDomainMapperImpl implements FilterMapper$EntityDomainMapper {
    @Override
    public Filter map(final filter.db.Filter from) {
        if (from == null) {
            return null;
        }
        final Filter.Builder to = Filter.builder();
        to.setId(from.getId());
        // Each non-null id set is passed as a fresh HashSet copy. A null set is never set, so the
        // builder keeps its starting value for it.
        final Set<Long> set = from.getGarroRiaIds();
        if (set != null) {
            to.setGarroRiaIds(new HashSet<Long>(set));
        }
        final Set<Long> set2 = from.getMetroIds();
        if (set2 != null) {
            to.setMetroIds(new HashSet<Long>(set2));
        }
        final Set<Long> set3 = from.getMedicalSpecialIds();
        if (set3 != null) {
            to.setMedicalSpecialIds(new HashSet<Long>(set3));
        }
        // released is copied with no null check.
        to.setReleased(from.isReleased());
        return to.build();
    }
}
