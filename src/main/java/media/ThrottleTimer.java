package media;

import android.os.SystemClock;

import androidx.media3.common.C;

/**
 * Controls throttling based on a minimum time between ticks.
 */
public class ThrottleTimer {
	public long intervalMs;
	public long lastTickMs;

	public ThrottleTimer(int mode) {
		switch (mode) {
			case 3:
				// Mode 3 sets both fields to Long.MIN_VALUE + 1.
				this.intervalMs = -9223372036854775807L;
				this.lastTickMs = -9223372036854775807L;
				return;
			default:
				// Every mode other than 3 uses a 60 ms interval.
				this.intervalMs = 60;
				this.lastTickMs = C.TIME_UNSET;
				return;
		}
	}

	public ThrottleTimer(long intervalMs, long lastTickMs, int i) {
		this.intervalMs = intervalMs;
		this.lastTickMs = lastTickMs;
	}

	/**
	 * All references to time will be from {@link SystemClock#elapsedRealtime()}.
	 */
	public ThrottleTimer(long intervalMs) {
		// This constructor sets only the interval; lastTickMs stays 0, so the first check passes
		// once elapsedRealtime exceeds the interval.
		synchronized (this) {
			this.intervalMs = intervalMs;
		}
	}

	/**
	 * Returns whether the allotted interval has passed since the last tick, and records a new
	 * tick when it has.
	 */
	public boolean isIntervalElapsed() {
		synchronized (this) {
			boolean allowCall = false;
			long interval = intervalMs;
			// The inner lock is the same monitor as the outer one, so it is re-entrant and adds no
			// extra exclusion.
			synchronized (this) {
				long nowMs = SystemClock.elapsedRealtime();
				// The comparison is strict: with an interval of 60 and a last tick at 1000, the
				// next call allowed is at 1061.
				if (nowMs > lastTickMs + interval) {
					lastTickMs = nowMs;
					allowCall = true;
				}
			}
			return allowCall;
		}
	}

	public ThrottleTimer(long intervalMs, long lastTickMs) {
		this.intervalMs = intervalMs;
		this.lastTickMs = lastTickMs;
	}

	public ThrottleTimer() {
	}
}
