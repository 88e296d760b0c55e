// Stand-in for AppMetrica (io.appmetrica.analytics.AppMetricaConfig): the settings AppMetrica is activated with.
package io.appmetrica.analytics;

public final class AppMetricaConfig {
    public final String apiKey;
    public final Boolean locationTracking;
    public final Boolean logs;

    private AppMetricaConfig(Builder builder) {
        apiKey = builder.apiKey;
        locationTracking = builder.locationTracking;
        logs = builder.logs;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;
        private Boolean locationTracking;
        private Boolean logs;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public Builder withLocationTracking(boolean enabled) {
            locationTracking = enabled;
            return this;
        }

        public Builder withLogs() {
            logs = true;
            return this;
        }

        public AppMetricaConfig build() {
            return new AppMetricaConfig(this);
        }
    }
}
