/*
 * Abstract, immutable-style description of a franchise tied to a policy and a clinic, plus the
 * fluent builder that creates it. The shown concrete builder is
 * FranchiseValue.FranchiseValueBuilder. Callers start from empty() and override only the
 * properties they know.
 */
package franchise;

public abstract class Franchise {
    // Builder prefilled with placeholder values for every property
    public static FranchiseBuilder empty() {
        // All nine properties are set here, so build() on this builder never fails for missing
        // properties. Any value not overridden stays as -1 for ids and sizes, an empty string for
        // name and type, and 0 for both dates.
        return new FranchiseValue.FranchiseValueBuilder()
                .setId(-1)
                .setPolicyId(-1)
                .setClinicId(-1)
                .setName("")
                .setType("")
                .setSizeAbs(-1)
                .setSizeRel(-1)
                .setDtBegin(0)
                .setDtEnd(0);
    }

    public abstract long id();

    public abstract long policyId();

    public abstract long clinicId();

    public abstract String name();

    public abstract String type();

    public abstract float sizeRel();

    public abstract float sizeAbs();

    public abstract long dtBegin();

    public abstract long dtEnd();

    public abstract static class FranchiseBuilder {
        public abstract FranchiseBuilder setId(long id);

        public abstract FranchiseBuilder setPolicyId(long policyId);

        public abstract FranchiseBuilder setClinicId(long clinicId);

        public abstract FranchiseBuilder setName(String name);

        public abstract FranchiseBuilder setType(String type);

        public abstract FranchiseBuilder setSizeRel(float sizeRel);

        public abstract FranchiseBuilder setSizeAbs(float sizeAbs);

        public abstract FranchiseBuilder setDtBegin(long dtBegin);

        public abstract FranchiseBuilder setDtEnd(long dtEnd);

        /**
         * Throws IllegalStateException naming every property never set; builders from empty() have
         * none unset.
         */
        public abstract Franchise build();
    }
}
