/*
 * Immutable record of a state reading: the EventSource it belongs to, the State value and the time
 * point it was taken, compared and hashed field by field.
 */
package app.telemetry;

import kotlin.jvm.internal.Intrinsics;

public final class AppStatus {

	// Fields
	public final EventSource state;
	public final State value;
	public final TimePoint timestamp;

	// Constructor
	public AppStatus(EventSource state, State value, TimePoint timestamp) {
		// Only value is null-checked, and equals compares it with areEqual. equals and hashCode
		// call methods on state and timestamp directly, so those must be non-null as well.
		Intrinsics.checkNotNullParameter(value, "value");
		this.state = state;
		this.value = value;
		this.timestamp = timestamp;
	}

	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (o instanceof AppStatus) {
				AppStatus other = (AppStatus) o;
				EventSource otherState = other.state;
				if (this.state.equals(otherState) && Intrinsics.areEqual(this.value, other.value)) {
					return this.timestamp.equals(other.timestamp);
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
		int h = this.state.hashCode() * 31
				+ this.value.hashCode();
		h = h * 31
				+ this.timestamp.hashCode();
		return h;
	}

	@Override
	public final String toString() {
		return "AppStatus(state=" + this.state + ", value=" + this.value + ", timestamp=" + this.timestamp + ")";
	}
}
