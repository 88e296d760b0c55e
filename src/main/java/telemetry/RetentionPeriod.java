package telemetry;

/**
 * How long the network collector keeps what it recorded.
 */
public enum RetentionPeriod {
    ONE_HOUR
}
