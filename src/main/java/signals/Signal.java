package signals;

/** A value delivered to a {@link sinks.SignalSink}. */
public interface Signal {
}
