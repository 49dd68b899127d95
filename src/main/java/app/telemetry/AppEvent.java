/*
 * Immutable analytics event holding a name, the AnalyticsSource it came from (held as an Enum),
 * its timestamp and a map of descriptive values. Equality, hashing and the string form go field by
 * field.
 */
package app.telemetry;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class AppEvent {

	// Fields
	public final String event;
	/**
	 * The constructor casts its AnalyticsSource argument to Enum, so it must be an enum constant
	 * or construction throws ClassCastException.
	 */
	public final Enum type;
	public final InstantTimestamp timestamp;
	public final Map description;

	// Constructor
	public AppEvent(String event, AnalyticsSource type, InstantTimestamp timestamp, Map description) {
		// Only event is null-checked here. equals and hashCode call methods on type, timestamp and
		// description, so those must be non-null too.
		Intrinsics.checkNotNullParameter(event, "event");
		this.event = event;
		this.type = (Enum)type;
		this.timestamp = timestamp;
		this.description = description;
	}

	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (o instanceof AppEvent) {
				AppEvent other = (AppEvent) o;
				String otherEvent = other.event;
				if (Intrinsics.areEqual(this.event, otherEvent) && this.type.equals(other.type) && this.timestamp.equals(other.timestamp)) {
					return this.description.equals(other.description);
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
		int h = this.event.hashCode() * 31
				+ this.type.hashCode();
		h = h * 31
				+ this.timestamp.hashCode();
		h = h * 31
				+ this.description.hashCode();
		return h;
	}

	@Override
	public final String toString() {
		return "AppEvent(event=" + this.event + ", type=" + this.type + ", timestamp=" + this.timestamp + ", description=" + this.description + ")";
	}
}
