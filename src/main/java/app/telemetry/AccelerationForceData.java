/*
 * Growing window of acceleration samples that starts at a given time point. AccelerationAggregator
 * keeps one open, appends samples while they fall inside the window, and averages the list when
 * the window closes. Equality and hashing cover the start time and the list contents.
 */
package app.telemetry;

import java.util.ArrayList;

public final class AccelerationForceData {

	// Fields
	public final TimePoint timestamp;
	/**
	 * Plain list of AccelerationSample that the aggregator appends to in place, so equals and
	 * hashCode results change as the window grows.
	 */
	public final ArrayList forces;

	// Constructor
	public AccelerationForceData(TimePoint timestamp, ArrayList forces) {
		this.timestamp = timestamp;
		this.forces = forces;
	}

	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (o instanceof AccelerationForceData) {
				AccelerationForceData other = (AccelerationForceData) o;
				TimePoint otherTimestamp = other.timestamp;
				if (timestamp.equals(otherTimestamp)) {
					return forces.equals(other.forces);
				}
				return false;
			} else {
				return false;
			}
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int h = timestamp.hashCode() * 31
				+ forces.hashCode();
		return h;
	}

	@Override
	public final String toString() {
		return "AccelerationForceData(timestamp=" + timestamp + ", forces=" + forces + ")";
	}
}
