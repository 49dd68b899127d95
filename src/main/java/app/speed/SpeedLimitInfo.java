/*
 * Immutable result handed to each SpeedLimitListener, holding the limit in force, the limitReached
 * flag, whether the speed counts as speeding, and the excess over the limit. SpeedingNotifier
 * builds one per speeding update and sends NONE when the limit is cleared.
 */
package app.speed;

import app.speedlimit.SpeedLimitHolder;

import app.ui.UiUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedLimitInfo {
	/** Empty instance with no limit info. */
	public static final SpeedLimitInfo NONE = new SpeedLimitInfo(null, false, false, Float.NaN);

	public final SpeedLimitHolder speedLimit;
	public final boolean limitReached;
	public final boolean speeding;
	public final float excess;

	public SpeedLimitInfo(SpeedLimitHolder speedLimit, boolean limitReached, boolean speeding, float excess) {
		this.speedLimit = speedLimit;
		this.limitReached = limitReached;
		this.speeding = speeding;
		this.excess = excess;
	}

	/**
	 * Float.compare counts NaN as equal to NaN, so NONE, whose excess is NaN, still equals itself
	 * and any instance built the same way.
	 */
	public final boolean equals(Object other) {
		return this == other || (
			other instanceof SpeedLimitInfo &&
			Intrinsics.areEqual(this.speedLimit, ((SpeedLimitInfo) other).speedLimit) &&
			this.limitReached == ((SpeedLimitInfo) other).limitReached &&
			this.speeding == ((SpeedLimitInfo) other).speeding &&
			Float.compare(this.excess, ((SpeedLimitInfo) other).excess) == 0
		);
	}

	public final int hashCode() {
		int h = 0;
		if (this.speedLimit != null) {
			// Hashes the holder's source rather than the holder itself, while equals compares the
			// holders.
			h = this.speedLimit.source.hashCode();
		}
		h *= 31;
		h = UiUtils.hashBoolean(h, 31, this.limitReached);
		h = UiUtils.hashBoolean(h, 31, this.speeding);
		h += Float.hashCode(this.excess);
		return h;
	}

	public final String toString() {
		return "SpeedLimitInfo(speedLimit=" + this.speedLimit + ", limitReached=" + this.limitReached + ", speeding=" + this.speeding + ", excess=" + this.excess + ")";
	}
}
