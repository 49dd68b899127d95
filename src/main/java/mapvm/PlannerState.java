package mapvm;

import routing.PlannerMode;

/** The route planner as the map view model sees it: its mode and whether a start is waiting. */
public class PlannerState {
    public PlannerMode mode;
    /** True while a navigation start is waiting for the planner. */
    public boolean pendingStart;

    public void setMode(PlannerMode mode) {
        this.mode = mode;
    }

    /** Drops a waiting start. */
    public void cancel() {
        pendingStart = false;
    }
}
