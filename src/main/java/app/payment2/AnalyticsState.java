/*
 * Immutable record of three analytics values (isn, default policy and the autopayment flag),
 * created through its abstract Builder. initial() hands out an AnalyticsStateValue builder with
 * both ids at 0 and autopayment off. toMap() flattens a state into a map keyed by snake_case
 * names.
 */
package app.payment2;

import java.util.HashMap;
import java.util.Map;

public abstract class AnalyticsState {

    public static Builder initial() {
        return new AnalyticsStateValue.BuilderValue()
                .setAutopayment(false)
                .setDefaultPolicy(DEFAULT_POLICY)
                .setIsn(DEFAULT_POLICY);
    }

    public abstract boolean isAutopayment();

    public abstract long getDefaultPolicy();

    public abstract long getIsn();

    public abstract Builder toBuilder();

    /**
     * Rebuilds through toBuilder().build() first, so the map is read from a freshly built copy;
     * the values go in as boxed Long and Boolean.
     */
    public Map<String, Object> toMap() {
        AnalyticsState state = toBuilder().build();
        Map<String, Object> map = new HashMap<>();
        map.put("isn", state.getIsn());
        map.put("default_policy", state.getDefaultPolicy());
        map.put("autopayment", state.isAutopayment());
        return map;
    }

    public abstract static class Builder {
        public abstract Builder setAutopayment(boolean autopayment);

        public abstract AnalyticsState build();

        public abstract Builder setDefaultPolicy(long defaultPolicy);

        public abstract Builder setIsn(long isn);
    }

    /**
     * Boxed zero used as both starting ids; it is auto-unboxed when passed to the long setters in
     * initial().
     */
    private static final Long DEFAULT_POLICY = 0L;
}
