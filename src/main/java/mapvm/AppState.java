package mapvm;

import modes.AppMode;

/** App-wide mode seen by the map screen; set to NAVIGATION while navigation runs. */
public class AppState {
    public AppMode mode;
}
