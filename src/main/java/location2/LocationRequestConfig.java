/*
 * Immutable copy of a LocationRequestState's four settings, so later changes to that state do not
 * reach it.
 */
package location2;

public final class LocationRequestConfig {
	public final long interval;
	public final int priority;
	public final long fastestInterval;
	public final long maxWaitTime;

	public LocationRequestConfig(final LocationRequestState config) {
		this.interval = config.interval;
		this.priority = config.priority;
		this.fastestInterval = config.fastestInterval;
		this.maxWaitTime = config.maxWaitTime;
	}
}
