package accident;

/**
 * An accident report waiting to be sent: what a sender's submit takes. The report's content is
 * kept by whoever builds it; the sender only queues the event.
 */
public final class AccidentEvent {
}
