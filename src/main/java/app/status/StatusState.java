package app.status;

/** State of the status service as the idle connector reads it (its request flags). */
public final class StatusState {
    public final StatusFlags flags = new StatusFlags();
}
