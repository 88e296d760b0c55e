/*
 * Builds a domain Franchise from an app.franchise2.Franchise using the builder from
 * Franchise.empty(), and null input gives null.
 */
package ru.brabetix.app.data.franchise.mapper;

import franchise.Franchise;

public class FranchiseMapper$EntityDomainMapperImpl implements FranchiseMapper$EntityDomainMapper {
    @Override
    public Franchise map(final app.franchise2.Franchise from) {
        if (from == null) {
            return null;
        }
        final Franchise.FranchiseBuilder to = Franchise.empty();
        // No field is null-checked here, so nulls in the entity reach the builder as is;
        // relativeSize, absoluteSize, beginDate and endDate go back to the sizeRel, sizeAbs,
        // dtBegin and dtEnd setters.
        to.setId(from.getId());
        to.setPolicyId(from.getPolicyId());
        to.setClinicId(from.getClinicId());
        to.setName(from.getName());
        to.setType(from.getType());
        to.setSizeRel(from.getRelativeSize());
        to.setSizeAbs(from.getAbsoluteSize());
        to.setDtBegin(from.getBeginDate());
        to.setDtEnd(from.getEndDate());
        return to.build();
    }
}
