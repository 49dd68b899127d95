package app.core.services.connection;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the connection to the navigation server, which cannot be had here: it keeps the wanted state, counts restarts and runs idle tasks on the main thread.
 */
public class ConnectionServiceImpl implements ConnectionService {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile State state = State.RUNNING;
    private volatile int restarts;

    @Override
    public void setState(State state) {
        this.state = state;
    }

    @Override
    public State getState() {
        return state;
    }

    @Override
    public void restart() {
        restarts++;
    }

    /** How many times the connection was restarted. */
    public int getRestartCount() {
        return restarts;
    }

    /** Runs the task when the connection is idle; with no server it is always idle. */
    public void scheduleIdleTask(Runnable task) {
        handler.post(task);
    }
}
