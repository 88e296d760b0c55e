/*
 * Holds a policy period as start and end times stored as longs, built through PolicyStatusValue's
 * builder.
 */
package ru.brabetix.app.domain.policy;

public abstract class PolicyPeriod {
    public abstract long getStartTime();

    public abstract long getEndTime();

    public static PolicyPeriodBuilder builder() {
        // Returns a fresh builder with nothing preset here, so callers set both times themselves.
        return new PolicyStatusValue.PolicyStatusBuilder();
    }

    public abstract static class PolicyPeriodBuilder {
        public abstract PolicyPeriod build();
        public abstract PolicyPeriodBuilder setStartTime(long startTime);
        public abstract PolicyPeriodBuilder setEndTime(long endTime);
    }
}
