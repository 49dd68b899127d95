package app.state;

import core.StateEntry;

/**
 * State entry holding a failure status, created with kind 2; the status may be null.
 */
public final class ErrorState extends StateEntry {

    public final StatusInfo status;

    public ErrorState(StatusInfo status) {
        super(2);
        this.status = status;
    }
}
