/*
 * Immutable value of three device flags, with equality, hashing and text built from all three;
 * notifiers receive it when the GPS fix is lost.
 */
package app.gps;

public final class SnapshotData {
	public final boolean screenOn;
	public final boolean providerEnabled;
	public final boolean applicationForeground;

	public SnapshotData(boolean screenOn, boolean providerEnabled, boolean applicationForeground) {
		this.screenOn = screenOn;
		this.providerEnabled = providerEnabled;
		this.applicationForeground = applicationForeground;
	}

	/**
	 * Two snapshots are equal only when all three flags match, checked in field order.
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof SnapshotData)) {
			return false;
		} else {
			SnapshotData data = (SnapshotData)other;
			if (this.screenOn != data.screenOn) {
				return false;
			} else if (this.providerEnabled != data.providerEnabled) {
				return false;
			} else {
				return this.applicationForeground == data.applicationForeground;
			}
		}
	}

	public int hashCode() {
		// With all three true, Boolean.hashCode gives 1231 each, so the hash is
		// (1231*31+1231)*31+1231 = 1222383.
		int result = (Boolean.hashCode(this.screenOn) * 31 + Boolean.hashCode(this.providerEnabled)) * 31;
		int last = Boolean.hashCode(this.applicationForeground);
		return result + last;
	}

	public String toString() {
		StringBuilder sb = new StringBuilder("SnapshotData(screenOn=");
		sb.append(this.screenOn);
		sb.append(", providerEnabled=");
		sb.append(this.providerEnabled);
		sb.append(", applicationForeground=");
		sb.append(this.applicationForeground);
		sb.append(")");
		return sb.toString();
	}
}
