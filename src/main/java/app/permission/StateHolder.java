package app.permission;

import shared.SharedState;

/** Holds the one {@link SharedState} of the process; settings screens read it on resume. */
public final class StateHolder {
    public static final SharedState state = new SharedState();

    private StateHolder() {
    }
}
