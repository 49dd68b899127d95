/*
 * Mutable request settings: interval is fixed at construction, and the other three start at zero.
 */
package location2;

public final class LocationRequestState {
	public final long interval;
	public int	priority;
	public long fastestInterval;
	public long	maxWaitTime;

	public LocationRequestState(final long interval) {
		this.interval = interval;
		priority = 0;
		fastestInterval = 0L;
		maxWaitTime = 0L;
	}
}
