/*
 * Converts a domain Filter into a new filter.db.Filter, copying the id, the released flag and
 * three Long id sets; null input gives null.
 */
package ru.brabetix.app.data.filter.mapper;


import app.search.filter.Filter;

import java.util.HashSet;
import java.util.Set;

public class FilterMapper$DomainEntityMapperImpl implements FilterMapper$DomainEntityMapper {
    @Override
    public filter.db.Filter map(final Filter from) {
        if (from == null) {
            return null;
        }
        final filter.db.Filter to = new filter.db.Filter();
        to.setId(from.getId());
        to.setReleased(from.isReleased());
        // Each id set is handed over as a new HashSet copy rather than the source's own set
        // instance. A null set is skipped, so the target keeps its own value for it.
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
        return to;
    }
}
