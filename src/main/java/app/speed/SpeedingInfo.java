/*
 * Immutable speeding sample from the route-side detectors: the current speed, the excess over the
 * limit (negative when under it), the limit holder and whether the limit just changed. The holder
 * must be non-null, because equals and hashCode call methods on it.
 */
package app.speed;

import app.speedlimit.SpeedLimitHolder;

import app.ui.UiUtils;

public final class SpeedingInfo {
	public final float speed;
	public final float excess;
	public final SpeedLimitHolder limit;
	public final boolean newLimit;

	public SpeedingInfo(float speed, float excess, SpeedLimitHolder limit, boolean newLimit) {
		this.speed = speed;
		this.excess = excess;
		this.limit = limit;
		this.newLimit = newLimit;
	}

	public final boolean equals(Object other) {
		return this == other || (
			other instanceof SpeedingInfo &&
			Float.compare(this.speed, ((SpeedingInfo) other).speed) == 0 &&
			Float.compare(this.excess, ((SpeedingInfo) other).excess) == 0 &&
			this.limit.equals(((SpeedingInfo)other).limit) &&
			this.newLimit == ((SpeedingInfo)other).newLimit
		);
	}

	public final int hashCode() {
		int h = Float.hashCode(this.speed);
		h *= 31;
		// The multiply by 31 comes after the limit source's hash is added, so newLimit is the
		// final term.
		h = UiUtils.hashFloat(h, this.excess, 31);
		h += this.limit.source.hashCode();
		h *= 31;
		h += Boolean.hashCode(this.newLimit);
		return h;
	}

	public final String toString() {
		return "SpeedingInfo(speed=" + this.speed + ", excess=" + this.excess + ", limit=" + this.limit + ", newLimit=" + this.newLimit + ")";
	}
}
