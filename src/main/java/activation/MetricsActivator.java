package activation;

/**
 * The metrics activator as the component provides it; the same type as
 * {@link metrics.MetricsActivator}.
 */
public interface MetricsActivator extends metrics.MetricsActivator {
}
