/*
 * Immutable value holding the outcome of one app version check: the previously stored version
 * code, the installed version code, and two update flags. Equality, hashing and the text form all
 * cover the same four fields.
 */
package app.support;

import barcode.writer.HashUtil;
import app.ui.UiUtils;

public final class AppVersionStatus {

	/**
	 * True when the package's last update time is later than its first install time, as
	 * AppVersionTracker sets it.
	 */
	public final boolean installTimeUpdated;
	/**
	 * AppVersionTracker sets this only when the previous code is positive, lower than the current
	 * one, and the install time was updated.
	 */
	public final boolean versionCodeUpdated;
	public final int previousVersionCode;
	public final int currentVersionCode;

	public AppVersionStatus(int previousVersionCode, int currentVersionCode, boolean installTimeUpdated, boolean versionCodeUpdated) {
		this.installTimeUpdated = installTimeUpdated;
		this.versionCodeUpdated = versionCodeUpdated;
		this.previousVersionCode = previousVersionCode;
		this.currentVersionCode = currentVersionCode;
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof AppVersionStatus)) {
			return false;
		} else {
			AppVersionStatus otherStatus = (AppVersionStatus) other;
			if (this.installTimeUpdated != otherStatus.installTimeUpdated) {
				return false;
			} else if (this.versionCodeUpdated != otherStatus.versionCodeUpdated) {
				return false;
			} else if (this.previousVersionCode != otherStatus.previousVersionCode) {
				return false;
			} else {
				return this.currentVersionCode == otherStatus.currentVersionCode;
			}
		}
	}

	public final int hashCode() {
		// Folds in the same four fields that equals compares, through the same helper calls, so
		// equal statuses get equal hashes.
		int res = Boolean.hashCode(this.installTimeUpdated) * 31;
		res = HashUtil.combineHash(this.previousVersionCode, UiUtils.hashBoolean(res, 31, this.versionCodeUpdated), 31);
		return Integer.hashCode(this.currentVersionCode) + res;
	}

	public final String toString() {
		StringBuilder sb = (new StringBuilder("AppVersionStatus(installTimeUpdated=")).append(this.installTimeUpdated).append(", versionCodeUpdated=").append(this.versionCodeUpdated).append(", previousVersionCode=").append(this.previousVersionCode).append(", currentVersionCode=");
		return HashUtil.appendIntAndString(this.currentVersionCode, ")", sb);
	}

}
