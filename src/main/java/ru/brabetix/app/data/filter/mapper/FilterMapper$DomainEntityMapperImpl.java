package ru.brabetix.app.data.filter.mapper;

import filterdb.FilterEntity;

import filterdomain.Filter;

import java.util.HashSet;
import java.util.Set;

public class FilterMapper$DomainEntityMapperImpl implements FilterMapper$DomainEntityMapper {
    @Override
    public FilterEntity map(final Filter from) {
        // A null filter yields null rather than an empty entity.
        if (from == null) {
            return null;
        }
        final FilterEntity to = new FilterEntity();
        to.setId(from.getId());
        to.setReleased(from.isReleased());
        // Each id set is copied into a new HashSet, so the entity never shares a set with the
        // filter. A null set is left unset, not turned into an empty one.
        final Set<String> set = from.getGarroRiaIds();
        if (set != null) {
            to.setGarroRiaIds(new HashSet<String>(set));
        }
        final Set<String> set2 = from.getMetroIds();
        if (set2 != null) {
            to.setMetroIds(new HashSet<String>(set2));
        }
        final Set<String> set3 = from.getMedicalSpecialIds();
        if (set3 != null) {
            to.setMedicalSpecialIds(new HashSet<String>(set3));
        }
        return to;
    }
}
