/*
 * Immutable pair of a SpeedLimitInfo and a flag, compared and hashed field by field.
 * SpeedingNotifier keeps the latest one, so a listener added later gets the current limit info at
 * once.
 */
package app.speed;

import kotlin.jvm.internal.Intrinsics;

public final class DataSnapshot {

	// Fields
	public final SpeedLimitInfo speedLimitInfo;
	public final boolean notifySpeeding;

	// Constructor
	public DataSnapshot(SpeedLimitInfo speedLimitInfo, boolean notifySpeeding) {
		this.speedLimitInfo = speedLimitInfo;
		this.notifySpeeding = notifySpeeding;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof DataSnapshot)) return false;
		DataSnapshot other = (DataSnapshot) o;
		SpeedLimitInfo otherInfo = other.speedLimitInfo;
		if (!Intrinsics.areEqual(this.speedLimitInfo, otherInfo)) return false;
		return this.notifySpeeding == other.notifySpeeding;
	}

	@Override
	public final int hashCode() {
		// Hashing calls a method on speedLimitInfo, so it needs a non-null info, while equals
		// accepts null through areEqual.
		int h = this.speedLimitInfo.hashCode();
		h = h * 31;
		return h + Boolean.hashCode(this.notifySpeeding);
	}

	@Override
	public final String toString() {
		return "DataSnapshot(speedLimitInfo=" + this.speedLimitInfo + ", notifySpeeding=" + this.notifySpeeding + ")";
	}
}
