package app.status;

/** The status service a CheckStatusTask reports for; holds its shared state. */
public final class StatusService {
    public final StatusState state = new StatusState();
}
