/*
 * Copies an app.franchise.Franchise into a new app.franchise2.Franchise, and null input gives
 * null. id, policyId and clinicId are copied with no null check; the rest are copied only when
 * non-null.
 */
package ru.brabetix.app.data.franchise.mapper;

public class FranchiseMapper$DtoEntityMapperImpl implements FranchiseMapper$DtoEntityMapper {
    @Override
    public app.franchise2.Franchise map(final app.franchise.Franchise from) {
        if (from == null) {
            return null;
        }
        final app.franchise2.Franchise to = new app.franchise2.Franchise();
        to.setId(from.getId());
        to.setPolicyId(from.getPolicyId());
        to.setClinicId(from.getClinicId());
        if (from.getName() != null) {
            to.setName(from.getName());
        }
        if (from.getType() != null) {
            to.setType(from.getType());
        }
        // sizeRel and sizeAbs are stored as relativeSize and absoluteSize, and dtBegin and dtEnd
        // below as beginDate and endDate.
        if (from.getSizeRel() != null) {
            to.setRelativeSize(from.getSizeRel());
        }
        if (from.getSizeAbs() != null) {
            to.setAbsoluteSize(from.getSizeAbs());
        }
        if (from.getDtBegin() != null) {
            to.setBeginDate(from.getDtBegin());
        }
        if (from.getDtEnd() != null) {
            to.setEndDate(from.getDtEnd());
        }
        return to;
    }
}
