package app.core.services.connection;

/**
 * The connection to the navigation server: its state and a restart.
 */
public interface ConnectionService {
    /** Whether the connection is wanted. */
    enum State {
        RUNNING,
        STOPPED
    }

    void setState(State state);

    State getState();

    /** Drops the connection and, when the state is RUNNING, opens it again (with current settings). */
    void restart();
}
