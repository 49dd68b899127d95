package app.behaviour;

/**
 * What the driver was doing before or after an acceleration event; events carry one for each side
 * and send its name to the server. UNKNOWN stands for a side that was not observed.
 */
public enum DrivingBehaviour {
    UNKNOWN
}
