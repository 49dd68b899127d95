package app.dispatch4;

import speedlimits.SpeedLimitMode;

/**
 * A request to show the speed limits on the map in a given mode, handed to the map presenter on
 * its own scope (MapPresenter.handleSpeedLimitTask).
 */
public final class SpeedLimitTask {
    public final SpeedLimitMode mode;

    public SpeedLimitTask(SpeedLimitMode mode) {
        this.mode = mode;
    }
}
