package sender;

import queue.GpsTracker;

/**
 * A tracker that passes the GPS positions it receives on towards the server. The data collector
 * keeps it among its sensor analysers, so it gets every sample and position between start and stop.
 */
public interface PositionsSender extends GpsTracker {
}
