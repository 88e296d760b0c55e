/*
 * Holds a policy contract's name, limit bounds, enabled flag and the brand profile of its insurer,
 * with getCompany as an alias for the brand profile. builder() returns ContractValue's builder
 * preset with placeholders, so a caller can set only the fields it knows.
 */
package ru.brabetix.app.domain.policy;

public abstract class PolicyConfig {
    public abstract String getName();
    public abstract long getMinLimit();
    public abstract long getMaxLimit();
    public abstract long getDefaultLimit();
    public abstract BrandProfile getBrandProfile();
    public abstract boolean isEnabled();

    /** The insurant company, held in brandProfile. */
    public BrandProfile getCompany() {
        return getBrandProfile();
    }

    public static PolicyConfig.PolicyConfigBuilder builder() {
        // Defaults: default limit -1, minimum and maximum both 0, disabled, empty name, and a
        // placeholder brand profile with id -1 and DEFAULT type.
        return new ContractValue.ContractBuilder()
                .setDefaultLimit(-1L)
                .setName("")
                .setMinLimit(0L)
                .setMaxLimit(0L)
                .setEnabled(false)
                .setBrandProfile(BrandProfile.builder().build());
    }

    public abstract static class PolicyConfigBuilder {
        public abstract PolicyConfig build();
        public abstract PolicyConfig.PolicyConfigBuilder setName(String name);
        public abstract PolicyConfig.PolicyConfigBuilder setMinLimit(long minLimit);
        public abstract PolicyConfig.PolicyConfigBuilder setMaxLimit(long maxLimit);
        public abstract PolicyConfig.PolicyConfigBuilder setDefaultLimit(long defaultLimit);
        public abstract PolicyConfig.PolicyConfigBuilder setBrandProfile(BrandProfile profile);
        public abstract PolicyConfig.PolicyConfigBuilder setEnabled(boolean enabled);
    }
}
