package app.metrics;

/**
 * One time window of a counted metric, as the metrics collector keeps them per key; users reach
 * the counter through MetricsWindow.
 */
public interface Metrics {
}
