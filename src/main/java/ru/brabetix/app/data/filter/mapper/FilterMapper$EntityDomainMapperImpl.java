package ru.brabetix.app.data.filter.mapper;

import filterdb.FilterEntity;

import filterdomain.Filter;

import java.util.HashSet;
import java.util.Set;

public class FilterMapper$EntityDomainMapperImpl implements FilterMapper$EntityDomainMapper {
    @Override
    public Filter map(final FilterEntity from) {
        // A null entity yields null rather than an empty filter.
        if (from == null) {
            return null;
        }
        final Filter.FilterBuilder to = Filter.builder();
        to.setId(from.getId());
        // Sets are copied into new HashSets, so later changes on either side do not reach the
        // other. A null set is skipped rather than replaced by an empty set.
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
        to.setReleased(from.isReleased());
        return to.build();
    }
}
