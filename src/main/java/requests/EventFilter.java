package requests;

/**
 * Which events a subscriber of the service's event bus hears: kind 2 is route events; argument
 * narrows it further (null: all of that kind).
 */
public final class EventFilter {
    public final int kind;
    public final Object argument;

    public EventFilter(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    /** Whether an event of the given kind and subject passes. */
    public boolean accepts(int eventKind, Object subject) {
        return eventKind == kind && (argument == null || argument.equals(subject));
    }
}
