package app.traffic.style;

import traffic.TrafficStyle;

/**
 * A request to draw the traffic layer of the map in a given style, handed to the map presenter on
 * its own scope (MapPresenter.handleTrafficStyleTask).
 */
public final class TrafficStyleTask {
    public final TrafficStyle style;

    public TrafficStyleTask(TrafficStyle style) {
        this.style = style;
    }
}
