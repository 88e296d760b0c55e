/*
 * Describes a policy's type by code, id, DMS flag and name. builder() returns PolicyTypeImpl's
 * builder with every field preset, so build() succeeds even if a caller sets nothing, giving id
 * -1, code -1, an empty name and not DMS.
 */
package ru.brabetix.app.domain.policy;

public abstract class PolicyType {
    public abstract int getCode();

    public abstract long getId();

    public abstract boolean isDms();

    public abstract String getName();

    public static PolicyTypeBuilder builder() {
        return new PolicyTypeImpl.PolicyTypeImplBuilder()
                .setName("")
                .setId(-1L)
                .setIsDms(false)
                .setCode(-1);
    }

    public abstract static class PolicyTypeBuilder {
        public abstract PolicyType build();

        public abstract PolicyTypeBuilder setCode(int code);

        public abstract PolicyTypeBuilder setId(long id);

        public abstract PolicyTypeBuilder setIsDms(boolean isDms);

        public abstract PolicyTypeBuilder setName(String name);
    }
}
